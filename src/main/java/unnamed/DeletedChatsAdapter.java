/*
 * Lists every stored notification by post time in a ListView, each row with an icon, title,
 * content and relative time. Loading runs on a one-shot single-thread executor, and the rows are
 * appended on the UI thread. A row's icon comes from its cached image file through Picasso, or
 * from AppIconLoader when no cache file exists, and a Picasso error falls back to the posting
 * app's icon. Tapping a row starts ReadChat for a result, passing the row's id, cache URI, title,
 * time and a snapshot of the icon. The overflow button opens a popup whose delete entry removes
 * the notification through ChatController and from the list.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.idcdltchtrcvrsadp.ChatController;
import com.idcdltchtrcvrsadp.R;
import com.idcdltchtrcvrsadp.ReadChat;
import com.idcdltchtrcvrsadp.ReadDeletedChats;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeletedChatsAdapter extends BaseAdapter {
    /**
     * Snapshot of the tapped row's icon, taken from the view's drawing cache.
     */
    Bitmap drawingCache;
    /**
     * PNG bytes of the last fallback icon built in a Picasso error callback.
     */
    byte[] iconBytes;
    NotificationItem currentItem;
    /**
     * Scratch value per bind: it is overwritten on every bindView call, so listeners read the
     * final copy itemUri instead.
     */
    Uri cacheUri;
    private ReadDeletedChats activity;
    private ExecutorService mExecutorService;
    private boolean isLoading = true;
    private LayoutInflater mInflater;
    private final List<NotificationItem> notifications = new ArrayList<>();


    public DeletedChatsAdapter(ReadDeletedChats activity) {
        this.activity = activity;
        this.mInflater = activity.getLayoutInflater();
        AppIconLoader.initialize(activity);
        load();
    }


    private void load() {
        this.mExecutorService = Executors.newSingleThreadExecutor();
        this.mExecutorService.submit(new DeletedLoadTask());
        // The executor's thread ends once the load has run.
        this.mExecutorService.shutdown();
    }

    public int getCount() {
        return this.notifications.size();
    }

    public void bindView(final DeletedViewHolder holder, final int position) {
        // currentItem holds the most recently bound row, not the row that was clicked, so the
        // listeners use the final local item instead.
        this.currentItem = this.notifications.get(position);
        final NotificationItem item = this.currentItem;
        holder.tvTitle.setText(currentItem.title);
        holder.tvContent.setText(this.currentItem.content);
        holder.tvTime.setText(currentItem.getRelativeTime());


        // No cache file on disk, so the icon is loaded by package, with an empty class name that
        // makes AppIconLoader use the application icon.
        if (this.currentItem.getCacheFile(this.activity) == null) {
            AppIconLoader.getInstance().displayImage(this.currentItem.packageName, "", holder.icon);
            cacheUri = null;
        } else {
            cacheUri = this.currentItem.getCacheUri(this.activity);
            // Picasso loads the cached file into the view, and the callback handles a failed
            // decode.
            Picasso.with(this.activity).load(this.cacheUri).into(holder.icon, new Callback() {
                public void onSuccess() {
                }

                public void onError() {
                    Toast.makeText(activity, "accdess", Toast.LENGTH_SHORT).show();
                    // Fallback when Picasso cannot decode the cached file. getAppIconBitmap
                    // returns null for a missing package or a nine-patch icon, which leaves
                    // nothing to compress.
                    Bitmap appIcon = AppIconLoader.getAppIconBitmap(activity, item.packageName);
                    holder.icon.setImageBitmap(appIcon);
                    if (appIcon != null) {
                        ByteArrayOutputStream stream=new ByteArrayOutputStream();

                        // PNG at quality 100; for PNG the quality value is ignored.
                        appIcon.compress(Bitmap.CompressFormat.PNG,100,stream);
                        iconBytes=stream.toByteArray();
                    }
                }
            });
        }
        // Captured here because cacheUri is replaced on the next bind.
        final Uri itemUri = cacheUri;
        holder.imMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showOverFlowPopup(view, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {


                    // Drawing cache is enabled so getDrawingCache returns a bitmap of what the
                    // icon shows right now, e.g. the Picasso image or the stub.
                    holder.icon.setDrawingCacheEnabled(true);

                    drawingCache = holder.icon.getDrawingCache();
                    // Request code 13; any exception from building or starting the intent is
                    // swallowed, so a failed tap does nothing.
                    activity.startActivityForResult(new Intent(activity, ReadChat.class)
                            .setData(itemUri).putExtra("TAG", item.logicId)
                           .putExtra("Bitmap", drawingCache)
                           .putExtra("TITLE", item.title).putExtra("TIME", item.getRelativeTime()), 13);

                } catch (Exception e) {

                }
            }
        });
    }

    public DeletedViewHolder createViewHolder(ViewGroup viewGroup) {
        return new DeletedViewHolder(this.mInflater.inflate(R.layout.adapter_item, viewGroup, false));
    }

    private void showOverFlowPopup(View view, final int position) {
        PopupMenu popup = new PopupMenu(this.activity, view);
        // Adds a single entry: group 1, id 1, order 1, labelled menu_delete; the listener
        // dispatches on the order value.
        popup.getMenu().add(1, 1, 1, R.string.menu_delete);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                int order = item.getOrder();
                if (order == 1) {
                    try {
                        // Deleted from the store first, so if that throws, the row stays in the
                        // list.
                        ChatController.getInstance().deleteNotification(notifications.get(position));
                        notifications.remove(position);
                        notifyDataSetChanged();
                        // The options menu is rebuilt so it can reflect the shorter list.
                        ActivityCompat.invalidateOptionsMenu(activity);
                    } catch (Exception e) {
                    }
                } else if (order == 2) {
                    try {
                        NotificationUtils.handleNotification(activity, notifications.get(position));
                        notifications.remove(position);
                        notifyDataSetChanged();
                    } catch (Exception e2) {
                    }
                }
                return true;
            }
        });
        popup.show();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        DeletedViewHolder holder;
        View rowView;
        if (view == null) {
            holder = createViewHolder(viewGroup);
            rowView = holder.itemView;
            rowView.setTag(holder);
        } else {
            holder = (DeletedViewHolder) view.getTag();
            rowView = view;
        }
        bindView(holder, position);
        return rowView;
    }

    static class DeletedViewHolder {
        final ImageView icon;
        private final View itemView;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView imMore;

        public DeletedViewHolder(View itemView) {
            this.itemView = itemView;
            this.icon = itemView.findViewById(R.id.im_icon);
            this.tvTitle = itemView.findViewById(R.id.nf_title);
            this.tvContent = itemView.findViewById(R.id.nf_content);
            this.tvTime = itemView.findViewById(R.id.nf_time);
            this.imMore = itemView.findViewById(R.id.popup_menu_more);
            // Tints the overflow icon black with SRC_ATOP, which keeps its shape and replaces its
            // colours.
            this.imMore.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        }
    }


    class DeletedLoadTask implements Runnable {
        private List<NotificationItem> loaded;

        public void run() {
            // Reads the rows on the worker thread. DeletedLoadFinishTask appends them to the list
            // on the UI thread and notifies the adapter.
            loaded = NotificationRepository.getAllByPostTime();
            // No UI work is posted once the activity is null or finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new DeletedLoadFinishTask());
            }
        }

        class DeletedLoadFinishTask implements Runnable {
            public void run() {
                // Runs on the UI thread, where the list is read and notifyDataSetChanged must be
                // called.
                notifications.addAll(loaded);
                isLoading = false;
                notifyDataSetChanged();
                ActivityCompat.invalidateOptionsMenu(activity);
            }
        }
    }
}

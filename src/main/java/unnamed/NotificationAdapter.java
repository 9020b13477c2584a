/*
 * Backs a list of saved notifications hosted by ClearChat and binds each one to a row showing its
 * title, text, relative time and icon. The constructor starts the single load: LoadTask reads the
 * rows from NotificationRepository.getAllByTitle off the UI thread, and NotifyTask adds them on
 * the UI thread and refreshes the list and the options menu. Tapping a row opens ReadChat with
 * request code 13. The overflow popup deletes one row through ChatController, and
 * clearNotifications empties everything.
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
import com.idcdltchtrcvrsadp.ClearChat;
import com.idcdltchtrcvrsadp.R;
import com.idcdltchtrcvrsadp.ReadChat;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationAdapter extends BaseAdapter {

   /**
    * Drawing cache of the icon in the row tapped last, sent to ReadChat as the "Bitmap" extra.
    */
   Bitmap cachedBitmap;
   /**
    * Set by onError to the fallback app icon, compressed as PNG at quality 100.
    */
   byte[] pngBytes;
   /**
    * Both fields are overwritten by every bindView, so they hold the values of the row bound last,
    * not of any tapped row; the click handlers use their own captured copies instead.
    */
   Uri dataUri;
   NotificationItem currentItem;
    private LayoutInflater mInflater;
    private ClearChat activity;
    /**
     * True from construction until NotifyTask has added the loaded rows.
     */
    private boolean isLoading = true;
    /**
     * Shared with NotifyTask, which fills it on the UI thread; every other change also happens in
     * UI callbacks.
     */
    private final List<NotificationItem> notifications = new ArrayList<>();
    private ExecutorService mExecutorService;

    /**
     * The inflater and AppIconLoader are set up before load starts, so both exist by the time
     * NotifyTask triggers the first bind.
     */
    public NotificationAdapter(ClearChat activity) {

        this.activity = activity;
        mInflater = activity.getLayoutInflater();
        AppIconLoader.initialize(activity);

        load();
    }

    private void load() {
        // Each call makes a new single-thread executor that runs just this one LoadTask, and whose
        // thread ends once it has run.
        mExecutorService = Executors.newSingleThreadExecutor();
        mExecutorService.submit(new LoadTask());
        mExecutorService.shutdown();
    }

    @Override
    public int getCount() {
        // Stays 0 until NotifyTask has run, so the list shows empty while loading and stays empty
        // when the activity finishes first.
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position; rows are read straight
        // from notifications by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        NotificationAdapter.ViewHolder holder;

        if (view == null) {
            holder = createViewHolder(viewGroup);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (NotificationAdapter.ViewHolder) view.getTag();
        }

        bindView(holder, position);
        return view;
    }

    public void bindView(final ViewHolder holder, final int position) {

        currentItem = notifications.get(position);
        // Captured per row because every later bind overwrites the currentItem field.
        final NotificationItem item = currentItem;
        holder.tvTitle.setText(currentItem.title);
        holder.tvContent.setText(currentItem.content);
        holder.tvTime.setText(currentItem.getRelativeTime());

        // With no cache file, the icon comes from AppIconLoader by package name and the row has no
        // data URI; otherwise Picasso loads the cached file's URI, and onError falls back to the
        // app icon.
        if (currentItem.getCacheFile(activity)== null){
            AppIconLoader.getInstance().displayImage(currentItem.packageName, "", holder.iconView);
            dataUri = null;
        }
        else {
            dataUri = currentItem.getCacheUri(activity);
            Picasso.with(activity)
                    .load(dataUri)
                    .into(holder.iconView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {

                            Toast.makeText(activity, "accdess", Toast.LENGTH_SHORT).show();
                            // If the cached file fails to load, the installed app icon is shown in
                            // its place; there is none when the app is not installed.
                            Bitmap appIcon = AppIconLoader.getAppIconBitmap(activity, item.packageName);
                            holder.iconView.setImageBitmap(appIcon);

                            if (appIcon != null) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                appIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                pngBytes = stream.toByteArray();
                            }
                        }
                    });
        }
        // Captured per row because every later bind overwrites the dataUri field.
        final Uri itemUri = dataUri;
        holder.imMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOverFlowPopup(v, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With the drawing cache on, getDrawingCache returns a bitmap of the icon as
                    // it is drawn at the moment of the tap.
                    holder.iconView.setDrawingCacheEnabled(true);
                    cachedBitmap = holder.iconView.getDrawingCache();
                    // The row's data URI is null when the item has no cache file. Any exception
                    // while building or starting the intent is swallowed, so a failed launch does
                    // nothing.
                    activity.startActivityForResult(new Intent (activity, ReadChat.class)
                            .setData(itemUri)
                            .putExtra("TAG", item.logicId)
                            .putExtra("Bitmap", cachedBitmap)
                            .putExtra("TITLE", item.title)
                            .putExtra("TIME", item.getRelativeTime()), 13);
                }
                catch (Exception e){

                }

            }
        });
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_item, parent, false));
    }

    private void showOverFlowPopup(View view, final int position) {

        PopupMenu popup = new PopupMenu(activity, view);
        // Only one item is added, with order 1. The listener dispatches on getOrder(), so the
        // order 2 branch runs only if an item with order 2 is added.
        popup.getMenu().add(1, 1, 1, R.string.menu_delete);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int order = item.getOrder();
                if (order == 1) {
                    try {
                        // The stored row is deleted first; if that call throws, the catch skips
                        // the removal, so the list still matches what is stored.
                        ChatController.getInstance().deleteNotification(notifications.get(position));
                        notifications.remove(position);
                        notifyDataSetChanged();
                        // The host's options menu is rebuilt after the list changes, just as
                        // NotifyTask does after loading.
                        ActivityCompat.invalidateOptionsMenu(activity);
                    } catch (Exception e) {
                    }
                } else if (order == 2) {
                    try {
                        NotificationUtils.handleNotification(activity, notifications.get(position));
                        notifications.remove(position);
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
                // Returns true for every item, so each click counts as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Clears the stored rows first, then the in-memory list. It touches the adapter's list and
     * notifyDataSetChanged, so it must run on the UI thread.
     */
    public void clearNotifications() {
        ChatController.getInstance().clearAll();
        notifications.clear();
        notifyDataSetChanged();
        ActivityCompat.invalidateOptionsMenu(activity );
    }

    static class ViewHolder {
        private final View itemView;

        final ImageView iconView;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView imMore;

        /**
         * Looks up the row's views once per inflated layout, so rebinding a recycled row skips
         * findViewById; the overflow icon is tinted black.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;

            iconView = itemView.findViewById(R.id.im_icon);
            tvTitle = itemView.findViewById(R.id.nf_title);
            tvContent = itemView.findViewById(R.id.nf_content);
            tvTime = itemView.findViewById(R.id.nf_time);
            imMore = itemView.findViewById(R.id.popup_menu_more);
            imMore.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        }

    }

    /**
     * The rows are read on the executor thread. They are posted back to the UI thread, which adds
     * them to the list and notifies, and only while the activity is not finishing.
     */
    class LoadTask implements Runnable {
        private List<NotificationItem> loaded;

        public void run() {
            // One row per title, newest postTime first, read on the executor thread.
            loaded = NotificationRepository.getAllByTitle();

            // When the activity is finishing, nothing is posted, the loaded rows are dropped and
            // isLoading stays true.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new NotifyTask());
            }
        }

        class NotifyTask implements Runnable {
            public void run() {
                // Runs on the UI thread, so the list, isLoading and notifyDataSetChanged are only
                // touched there.
                notifications.addAll(loaded);
                isLoading = false;
                notifyDataSetChanged();
                ActivityCompat.invalidateOptionsMenu(activity);
            }
        }

    }
}

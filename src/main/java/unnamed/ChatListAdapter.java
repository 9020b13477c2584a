/*
 * Lists the notifications stored under one chat tag in a ListView. Construction starts a
 * background load on a single-thread executor. The worker reads rows from NotificationRepository
 * and hands them to the main thread, which appends them, clears isLoading, then refreshes the list
 * and the options menu. reload clears and loads again only when no load is running, so isLoading
 * keeps loads from overlapping. Tapping a row opens what its notification opened and drops that
 * row.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.idcdltchtrcvrsadp.R;
import com.idcdltchtrcvrsadp.ReadChat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatListAdapter extends BaseAdapter {
    /**
     * Tag passed to getByJsonData to select this chat's rows.
     */
    String chatTag;
    private ReadChat activity;
    /**
     * True from construction until a finish task runs; reload ignores calls while it is set.
     */
    private boolean isLoading = true;
    private LayoutInflater mInflater;
    private ExecutorService mExecutorService;
    private final List<NotificationItem> notifications = new ArrayList<>();


    public ChatListAdapter(ReadChat activity, String chatTag) {
        this.activity = activity;
        this.mInflater = activity.getLayoutInflater();
        this.chatTag = chatTag;
        // Makes sure the shared icon loader exists for this activity.
        AppIconLoader.initialize(activity);
        load();
    }

    public void reload() {
        if (!this.isLoading) {
            this.isLoading = true;
            this.notifications.clear();
            // The list is emptied and redrawn before the new load, so stale rows are not shown
            // meanwhile.
            notifyDataSetChanged();
            load();
        }
    }

    private void load() {
        // A new single-thread executor is made for each load, and shut down so that its thread
        // ends once the load has run.
        this.mExecutorService = Executors.newSingleThreadExecutor();
        this.mExecutorService.submit(new ChatLoadTask());
        this.mExecutorService.shutdown();
    }


    public int getCount() {
        return this.notifications.size();
    }

    public void bindView(ChatViewHolder holder, final int position) {
        final NotificationItem item =this.notifications.get(position);
        holder.tvTime.setText(item.getRelativeTime());
        // Only content exactly equal to this text is drawn in red, across its whole length.
        if (item.content.equals("Previous message was deleted")){
            SpannableString redContent=  new SpannableString(item.content);
            redContent.setSpan(new ForegroundColorSpan(Color.RED), 0, redContent.length(), 0);
            holder.tvTitle.setText(redContent);
    
        }
        else
            holder.tvTitle.setText(item.content);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // handleNotification throws when nothing can be opened; the exception is
                    // swallowed and the row stays.
                    NotificationUtils.handleNotification(activity, item);
                    // Removes by the position captured at bind time.
                    notifications.remove(position);
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        });
    }

    public ChatViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated without attaching to the parent, as ListView adds the row itself.
        return new ChatViewHolder(this.mInflater.inflate(R.layout.adapter_item2, viewGroup, false));
    }


    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }


    public View getView(int position, View view, ViewGroup viewGroup) {
        ChatViewHolder holder;
        View rowView;
        if (view == null) {
            holder = createViewHolder(viewGroup);
            rowView =holder.itemView;
            rowView.setTag(holder);
        } else {
            // A recycled row carries its holder in the view tag set on creation.
            holder = (ChatViewHolder) view.getTag();
            rowView = view;
        }
        bindView(holder, position);
        return rowView;
    }

    class ChatLoadTask implements Runnable {
        private List<NotificationItem> loaded;

        public void run() {
            // The rows are read on the worker thread. The list is filled and the change reported
            // on the main thread, in ChatLoadFinishTask.
            loaded = NotificationRepository.getByJsonData(chatTag);
            // Skips the hand-off when the activity is null or already finishing.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new ChatLoadFinishTask());
            }
        }

        class ChatLoadFinishTask implements Runnable {
            public void run() {
                // Appended on the main thread because the list is not synchronized and the adapter
                // reads it there.
                notifications.addAll(loaded);
                isLoading = false;
                notifyDataSetChanged();
                // The options menu is rebuilt so it can reflect the loaded list.
                ActivityCompat.invalidateOptionsMenu(activity);
            }
        }
    }

    static class ChatViewHolder {
        private final View itemView;
        private final TextView tvTitle;
        private final TextView tvTime;

        public ChatViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvTitle = itemView.findViewById(R.id.nf_title);
            this.tvTime = itemView.findViewById(R.id.nf_time);

        }
    }
}

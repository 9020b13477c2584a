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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.idcdltchtrcvrsadp.ActivityMain;
import com.idcdltchtrcvrsadp.ChatController;
import com.idcdltchtrcvrsadp.R;
import com.idcdltchtrcvrsadp.ReadChat;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Same row layout and loading as NotificationAdapter, but hosted by ActivityMain. It adds
 * refresh() and opens ReadChat, possibly after an interstitial ad.
 */
public class ChatNotificationAdapter extends BaseAdapter {

    Bitmap cachedBitmap;
    InterstitialAd interstitialAd;
   Uri dataUri;
   NotificationItem currentItem;
   byte[] pngBytes;
    private LayoutInflater mInflater;
    private boolean isLoading;
    private List<NotificationItem> notifications;
    private ExecutorService mExecutorService;
    private ActivityMain activity;

    public ChatNotificationAdapter(ActivityMain activity) {
        this.activity = activity;
        mInflater = activity.getLayoutInflater();
        notifications = new ArrayList<>();
        // The first load counts as in flight, so a refresh during it is ignored.
        isLoading = true;
        AppIconLoader.initialize(activity);
        load();
    }

    /**
     * Ignored while a load is in flight. The list is cleared and the view notified before the
     * background load starts, so old rows vanish at once.
     */
    public void refresh(){
        if (!isLoading) {
            isLoading = true;
            notifications.clear();
            notifyDataSetChanged();
            load();
        }

    }

    private void load() {
        // Each refresh makes a new single-thread executor for its one LoadTask; its thread ends
        // once that task has run.
        mExecutorService = Executors.newSingleThreadExecutor();
        mExecutorService.submit(new LoadTask());
        mExecutorService.shutdown();
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            holder = createViewHolder(viewGroup);
            view = holder.itemView;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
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

        // Every bind replaces interstitialAd with a newly created ad that starts loading. A row
        // click checks whichever ad was created last.
        loadInterstitialAd ();


        // With no cached icon file, the installed app icon is shown and dataUri is cleared, so the
        // chat screen gets no data Uri.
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
                                // PNG is lossless, so Bitmap.compress ignores the quality value of
                                // 100.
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
                // The fields are set back to this row's values, so onAdClosed opens this chat too.
                currentItem = item;
                dataUri = itemUri;
                holder.iconView.setDrawingCacheEnabled(true);
                // Captures the icon as currently drawn for the "Bitmap" extra.
                cachedBitmap = holder.iconView.getDrawingCache();
                // If an ad is ready, it is shown, and ReadChat is opened from onAdClosed
                // instead. Otherwise the screen opens here directly.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
                else {
                    activity.startActivityForResult(new Intent (activity, ReadChat.class)
                            .setData(dataUri)
                            .putExtra("TAG", currentItem.logicId)
                            .putExtra("Bitmap", cachedBitmap)
                            .putExtra("TITLE", currentItem.title)
                            .putExtra("TIME", currentItem.getRelativeTime()), 13);
                }

            }
            catch (Exception e){

            }


            }
        });

    }

    /**
     * The ad unit id comes from R.string.adMobFull2. The listener is set after loadAd is called.
     */
    void loadInterstitialAd (){

        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.adMobFull2));
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // After an ad is closed, the next one starts loading before the chat screen opens.
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
                // Uses the same extras and request code 13 as the direct path, so ActivityMain
                // handles both alike. The fields hold the values of the row that was tapped.
                activity.startActivityForResult(new Intent (activity, ReadChat.class)
                        .setData(dataUri)
                        .putExtra("TAG", currentItem.logicId)
                        .putExtra("Bitmap", cachedBitmap)
                        .putExtra("TITLE", currentItem.title)
                        .putExtra("TIME", currentItem.getRelativeTime()), 13);
            }
        });
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(mInflater.inflate(R.layout.adapter_item, parent, false));
    }

    private void showOverFlowPopup(View view, final int position) {

        PopupMenu popup = new PopupMenu(activity, view);
        // Only one item is added, with order 1. The listener dispatches on getOrder(), so order 2
        // is reached only if an item with order 2 is added.
        popup.getMenu().add(1, 1, 1, R.string.menu_delete);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int order = item.getOrder();
                if (order == 1) {
                    try {
                        // The item is deleted from the store, then removed from the list by
                        // position, then the view is notified. A failure stops the remaining steps
                        // silently.
                        ChatController.getInstance().deleteNotification(notifications.get(position));
                        notifications.remove(position);
                        notifyDataSetChanged();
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
                return true;
            }
        });
        popup.show();
    }



    static class ViewHolder {
        private final View itemView;

        final ImageView iconView;
        private final TextView tvTitle;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView imMore;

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

    class LoadTask implements Runnable {
        private List<NotificationItem> loaded;

        public void run() {
            // Runs on the executor thread. The rows are handed to the UI thread, which adds them
            // and notifies, only while the activity is not finishing.
            loaded = NotificationRepository.getAllByTitle();

            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new NotifyTask());
            }
        }

        class NotifyTask implements Runnable {
            public void run() {
                notifications.addAll(loaded);
                isLoading = false;
                notifyDataSetChanged();
                ActivityCompat.invalidateOptionsMenu(activity);
            }
        }

    }
}

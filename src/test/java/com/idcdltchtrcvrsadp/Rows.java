package com.idcdltchtrcvrsadp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.IntentInfo;
import unnamed.NotificationItem;
import unnamed.NotificationRepository;

/** Test helper: stores rows in DeletedDB and reads what a screen's list shows. */
public final class Rows {
    private Rows() {
    }

    public static void store(String title, String tag, String text, long postTime) {
        store(title, tag, text, postTime, null);
    }

    public static void store(String title, String tag, String text, long postTime, IntentInfo intentInfo) {
        store(title, tag, text, postTime, intentInfo, "");
    }

    public static void store(String title, String tag, String text, long postTime, IntentInfo intentInfo,
            String cacheFileName) {
        NotificationItem item = new NotificationItem();
        item.packageName = "com.example.chat";
        item.title = title;
        item.logicId = tag;
        item.content = text;
        item.postTime = postTime;
        item.intentInfo = intentInfo;
        item.cacheFileName = cacheFileName;
        NotificationRepository.insertDeleted(item);
    }

    /** Installs the chat app that posts the notifications, "com.example.chat". */
    public static void installChatApp() {
        PackageInfo chatApp = new PackageInfo();
        chatApp.packageName = "com.example.chat";
        chatApp.applicationInfo = new ApplicationInfo();
        chatApp.applicationInfo.packageName = chatApp.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chatApp);
    }

    /** What the system settings hold once the user allows the app's listener. */
    public static void allowNotificationAccess() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                "enabled_notification_listeners", "com.idcdltchtrcvrsadp/com.idcdltchtrcvrsadp.ChatNotificationListener");
    }

    /** Posts a chat app's notification to the app's listener, as the system does. */
    public static void post(String tag, String title, String text, long postTime, Bitmap largeIcon) {
        ChatNotificationListener listener = Robolectric.setupService(ChatNotificationListener.class);
        PendingIntent open = PendingIntent.getActivity(listener, 0,
                new Intent(Intent.ACTION_VIEW).setPackage("com.example.chat"), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(listener, "chats")
                .setContentTitle(title).setContentText(text).setLargeIcon(largeIcon).setContentIntent(open).build();
        listener.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 7, tag,
                0, 0, notification, Process.myUserHandle(), null, postTime));
    }

    public static ListView list(Activity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits for the adapter's background load to show {@code count} rows. */
    public static ListView await(Activity activity, int count) throws InterruptedException {
        ListView list = list(activity);
        for (int i = 0; i < 500 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (list.getAdapter().getCount() != count) {
            throw new AssertionError("rows: " + list.getAdapter().getCount() + ", expected " + count);
        }
        return list;
    }

    /** Measures and lays the list out as the system does: every visible row is bound, in order. */
    public static ListView laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of one view of every row, in list order. */
    public static List<String> texts(ListView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}

package com.idcdltchtrcvrsadp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotificationItem;
import unnamed.NotificationRepository;

/** Test helper: stores rows in DeletedDB and reads what a screen's list shows. */
public final class Rows {
    private Rows() {
    }

    public static NotificationItem store(String title, String tag, String text, long postTime) {
        NotificationItem item = new NotificationItem();
        item.packageName = "com.example.chat";
        item.appName = title;
        item.logicId = tag;
        item.content = text;
        item.postTime = postTime;
        NotificationRepository.insertDeleted(item);
        return item;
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

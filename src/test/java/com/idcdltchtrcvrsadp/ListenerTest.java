package com.idcdltchtrcvrsadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.NotificationItem;
import unnamed.NotificationRepository;

@RunWith(RobolectricTestRunner.class)
public class ListenerTest {
    private static final long NOW = System.currentTimeMillis();

    @Test
    public void postedNotificationBecomesTheRowThatTheScreensShow() throws Exception {
        Bitmap avatar = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        avatar.eraseColor(Color.RED);
        Rows.post("chat-a", "Alice", "hello", NOW - 120_000, avatar);

        NotificationItem stored = NotificationRepository.getAllByPostTime().get(0);
        assertEquals(Arrays.asList("com.example.chat", 7, NOW - 120_000, "Alice", "hello", "chat-a"),
                Arrays.asList(stored.packageName, stored.notificationId, stored.postTime, stored.title, stored.content, stored.logicId));
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertNotNull(stored.getCacheFile(main));
        ListView list = Rows.await(main, 1);
        assertEquals(Arrays.asList("Alice"), Rows.texts(list, R.id.nf_title));
        ImageView icon = Rows.row(list, 0).findViewById(R.id.im_icon);
        // Picasso batches its results 200 ms apart on the clock that the main looper drives.
        for (int i = 0; i < 500 && icon.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(16, icon.getDrawable().getIntrinsicWidth());

        Intent open = new Intent().putExtra("TAG", "chat-a").putExtra("TITLE", "Alice");
        ReadChat chat = Robolectric.buildActivity(ReadChat.class, open).setup().get();
        assertEquals(Arrays.asList("hello"), Rows.texts(Rows.await(chat, 1), R.id.nf_title));
    }

    @Test
    public void notificationWithoutTagIsStoredAsNoTag() {
        Rows.post(null, "Bob", "hi", NOW, null);
        assertEquals("NOTAG", NotificationRepository.getAllByPostTime().get(0).logicId);
    }

    @Test
    public void mainScreenAsksForNotificationAccessOnlyWhenItIsOff() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        Rows.allowNotificationAccess();
        ActivityMain allowed = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertNull(shadowOf(allowed).getNextStartedActivity());
    }
}

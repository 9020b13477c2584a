package com.idcdltchtrcvrsadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.NotificationRepository;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final long NOW = System.currentTimeMillis();

    @Before
    public void storeTwoChats() {
        Rows.allowNotificationAccess();
        Rows.store("Alice", "chat-a", "hello", NOW - 300_000);
        Rows.store("Alice", "chat-a", "see you", NOW - 200_000);
        Rows.store("Bob", "chat-b", "hi there", NOW - 100_000);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void mainScreenListsOneRowPerChatNewestFirst() throws Exception {
        ListView list = Rows.await(start(ActivityMain.class), 2);
        assertEquals(Arrays.asList("Bob", "Alice"), Rows.texts(list, R.id.nf_title));
        assertEquals("hi there", Rows.texts(list, R.id.nf_content).get(0));
        assertEquals("1 min. ago", Rows.texts(list, R.id.nf_time).get(0));
    }

    @Test
    public void tapOnMainRowOpensReadChatWithTheChatsExtras() throws Exception {
        ActivityMain main = start(ActivityMain.class);
        // Layout binds Bob's row, then Alice's: the tap on Bob's row comes after a later bind.
        Rows.laidOut(Rows.await(main, 2)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(13, started.requestCode);
        assertEquals(ReadChat.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("chat-b", started.intent.getStringExtra("TAG"));
        assertEquals("Bob", started.intent.getStringExtra("TITLE"));
        assertEquals("1 min. ago", started.intent.getCharSequenceExtra("TIME").toString());
        // Bob's row saved no icon file: it sends no data Uri, not the cache folder's.
        assertNull(started.intent.getData());
    }

    @Test
    public void mainScreenRefreshesWhenReadChatReturns() throws Exception {
        ActivityMain main = start(ActivityMain.class);
        Rows.row(Rows.await(main, 2), 0).performClick();
        Intent readChat = shadowOf(main).getNextStartedActivityForResult().intent;
        Rows.store("Carol", "chat-c", "new", NOW);
        shadowOf(main).receiveResult(readChat, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("Carol", "Bob", "Alice"), Rows.texts(Rows.await(main, 3), R.id.nf_title));
    }

    @Test
    public void mainMenuOpensClearChatAndAllMessages() {
        ActivityMain main = start(ActivityMain.class);
        Menu menu = shadowOf(main).getOptionsMenu();
        assertTrue(main.onOptionsItemSelected(menu.getItem(0)));
        assertEquals(ClearChat.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.onOptionsItemSelected(menu.getItem(1)));
        assertEquals(ReadDeletedChats.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void overflowDeleteRemovesTheChatFromTableAndList() throws Exception {
        ActivityMain main = start(ActivityMain.class);
        ListView list = Rows.await(main, 2);
        Rows.row(list, 1).findViewById(R.id.popup_menu_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", popup.getMenu().getItem(0).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals(Arrays.asList("Bob"), Rows.texts(list, R.id.nf_title));
        assertEquals(1, NotificationRepository.getAllByPostTime().size());
        assertTrue(NotificationRepository.getByJsonData("chat-a").isEmpty());
    }

    @Test
    public void readChatShowsItsTagAndTheTitlesUntaggedRowsNewestFirst() throws Exception {
        Rows.store("Alice", "NOTAG", "untagged", NOW - 50_000);
        Rows.store("Bob", "NOTAG", "other chat", NOW - 40_000);
        Bitmap icon = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.GREEN);
        Intent intent = new Intent().putExtra("TAG", "chat-a").putExtra("TITLE", "Alice").putExtra("TIME", "2 min. ago")
                .putExtra("Bitmap", icon);
        ReadChat chat = Robolectric.buildActivity(ReadChat.class, intent).setup().get();
        ListView list = Rows.await(chat, 3);
        assertEquals(Arrays.asList("untagged", "see you", "hello"), Rows.texts(list, R.id.nf_title));
        assertEquals("Alice", chat.getTitle().toString());
        assertEquals("2 min. ago", chat.getActionBar().getSubtitle().toString());
        assertTrue(showsBitmap(chat.getWindow().getDecorView(), icon));
    }

    /** Whether a shown ImageView under {@code view} draws {@code bitmap}. */
    private static boolean showsBitmap(View view, Bitmap bitmap) {
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().sameAs(bitmap)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsBitmap(((ViewGroup) view).getChildAt(i), bitmap)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clearChatListsTheChatsAndClearAllEmptiesTheTable() throws Exception {
        ClearChat clear = start(ClearChat.class);
        ListView list = Rows.await(clear, 2);
        assertEquals(Arrays.asList("Bob", "Alice"), Rows.texts(list, R.id.nf_title));
        MenuItem clearAll = shadowOf(clear).getOptionsMenu().getItem(0);
        assertEquals("Clear all", clearAll.getTitle().toString());
        clear.onOptionsItemSelected(clearAll);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(NotificationRepository.getAllByPostTime().isEmpty());
    }

    @Test
    public void tapOnClearChatRowOpensThatRowsChat() throws Exception {
        Rows.post("chat-c", "Carol", "call me", NOW, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ClearChat clear = start(ClearChat.class);
        Rows.laidOut(Rows.await(clear, 3)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(clear).getNextStartedActivityForResult();
        assertEquals(13, started.requestCode);
        assertEquals("chat-c", started.intent.getStringExtra("TAG"));
        assertEquals("Carol", started.intent.getStringExtra("TITLE"));
        assertEquals("0 min. ago", started.intent.getCharSequenceExtra("TIME").toString());
        // Carol's row alone has a cached icon file: the data Uri is that file's.
        assertTrue(new File(started.intent.getData().getPath()).isFile());
    }

    @Test
    public void iconFileThatFailsToDecodeLeavesEachListRunning() throws Exception {
        // Carol's icon file holds no image and her app is not installed: no icon to fall back on.
        Rows.store("Carol", "chat-c", "call me", NOW, null, "broken.png");
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png").toPath(), new byte[] {1, 2, 3});
        // As on a device, data that is no image decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        for (Class<? extends Activity> screen : Arrays.asList(ActivityMain.class, ClearChat.class, ReadDeletedChats.class)) {
            ShadowToast.reset();
            ListView list = Rows.laidOut(Rows.await(start(screen), screen == ReadDeletedChats.class ? 4 : 3));
            // Picasso reports the failed decode on the main looper, which runs the row's fallback.
            for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            assertNotNull(screen.getSimpleName(), ShadowToast.getLatestToast());
            assertEquals("Carol", Rows.texts(list, R.id.nf_title).get(0));
        }
    }

    @Test
    public void eachListChangesOnlyWhenItsScreenIsToldOfTheLoad() throws Exception {
        SQLiteDatabase db = ChatController.getInstance().getWritableDb();
        Intent chat = new Intent().putExtra("TAG", "chat-a");
        Class<?>[] screens = {ActivityMain.class, ClearChat.class, ReadDeletedChats.class, ReadChat.class};
        int[] rows = {2, 2, 3, 2};
        for (int i = 0; i < screens.length; i++) {
            // The open transaction holds the load back until the screen is up and its looper idle.
            db.beginTransaction();
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), chat).setup().get();
            db.endTransaction();
            for (int wait = 0; wait < 500 && shadowOf(Looper.getMainLooper()).isIdle(); wait++) {
                Thread.sleep(10);
            }
            // The load has handed its rows to the main looper, which has not run yet.
            assertEquals(screens[i].getSimpleName(), 0, Rows.list(activity).getAdapter().getCount());
            Rows.await(activity, rows[i]);
        }
    }

    @Test
    public void allMessagesListsEveryRowNewestFirstAndOpensItsChat() throws Exception {
        ReadDeletedChats all = start(ReadDeletedChats.class);
        ListView list = Rows.await(all, 3);
        assertEquals(Arrays.asList("hi there", "see you", "hello"), Rows.texts(list, R.id.nf_content));
        Rows.row(list, 2).performClick();
        ShadowActivity.IntentForResult started = shadowOf(all).getNextStartedActivityForResult();
        assertEquals(ReadChat.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("chat-a", started.intent.getStringExtra("TAG"));
    }
}

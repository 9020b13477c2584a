package com.idcdltchtrcvrsadp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.IntentInfo;

@RunWith(RobolectricTestRunner.class)
public class ReadChatTapTest {
    private static final ComponentName THREAD = new ComponentName("com.example.chat", "com.example.chat.ThreadActivity");
    private static final ComponentName HOME = new ComponentName("com.example.chat", "com.example.chat.HomeActivity");

    private static void installChatAppWithActivities() {
        Rows.installChatApp();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(THREAD);
        packages.addActivityIfNotPresent(HOME);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(HOME, launcher);
    }

    /** Stores one message of chat-a with the given IntentInfo, opens ReadChat on it and taps it. */
    private static ReadChat tapStoredMessage(IntentInfo info) throws Exception {
        Rows.store("Alice", "chat-a", "hello", 0, info);
        ReadChat chat = Robolectric.buildActivity(ReadChat.class, new Intent().putExtra("TAG", "chat-a")).setup().get();
        Rows.row(Rows.await(chat, 1), 0).performClick();
        return chat;
    }

    @Test
    public void tapStartsTheStoredIntentAndTheRowLeavesTheList() throws Exception {
        installChatAppWithActivities();
        IntentInfo info = new IntentInfo();
        info.action = Intent.ACTION_VIEW;
        info.dataString = "chat://thread/7";
        info.categoryList = new ArrayList<>(Arrays.asList(Intent.CATEGORY_DEFAULT));
        info.packageName = THREAD.getPackageName();
        info.className = THREAD.getClassName();
        ReadChat chat = tapStoredMessage(info);

        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(THREAD, started.getComponent());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("chat://thread/7"), started.getData());
        assertEquals(info.categoryList, new ArrayList<>(started.getCategories()));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(0, Rows.list(chat).getAdapter().getCount());
    }

    @Test
    public void tapOnAnEmptyIntentInfoLaunchesThePostingApp() throws Exception {
        installChatAppWithActivities();
        ReadChat chat = tapStoredMessage(new IntentInfo());
        assertEquals(HOME, shadowOf(chat).getNextStartedActivity().getComponent());
        assertEquals(0, Rows.list(chat).getAdapter().getCount());
    }

    @Test
    public void rowOfAnAppThatIsNotInstalledStaysInTheList() throws Exception {
        ReadChat chat = tapStoredMessage(new IntentInfo());
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertEquals(1, Rows.list(chat).getAdapter().getCount());
    }
}

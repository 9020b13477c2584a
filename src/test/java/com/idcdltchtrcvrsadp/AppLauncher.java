package com.idcdltchtrcvrsadp;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run by the README's start command: posts a few notifications to the app's
 * listener as the system does, lets Robolectric build ActivityMain from the manifest, and prints
 * the rows that it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        long now = System.currentTimeMillis();
        // The device has the chat app installed and the user allowed the app's listener.
        Rows.installChatApp();
        Rows.allowNotificationAccess();
        Rows.post("chat-alice", "Alice", "Are we still on for tonight?", now - 600_000, null);
        Rows.post("chat-alice", "Alice", "Previous message was deleted", now - 300_000, null);
        Rows.post("chat-bob", "Bob", "Sent you the file", now - 120_000, null);
        Rows.post(null, "Carol", "Call me back", now - 60_000, null);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ListView list = Rows.await(main, 3);
        System.out.println("ActivityMain lists " + list.getAdapter().getCount() + " chats:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = Rows.row(list, i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.nf_title)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.nf_content)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.nf_time)).getText());
        }
    }
}

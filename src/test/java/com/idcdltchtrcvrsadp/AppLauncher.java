package com.idcdltchtrcvrsadp;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, run by the README's start command: stores a few notifications in DeletedDB,
 * lets Robolectric build ActivityMain from the manifest, and prints the rows that it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        long now = System.currentTimeMillis();
        Rows.store("Alice", "chat-alice", "Are we still on for tonight?", now - 600_000);
        Rows.store("Alice", "chat-alice", "Previous message was deleted", now - 300_000);
        Rows.store("Bob", "chat-bob", "Sent you the file", now - 120_000);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ListView list = Rows.await(main, 2);
        System.out.println("ActivityMain lists " + list.getAdapter().getCount() + " chats:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("  " + String.join(" | ", Rows.texts(list, R.id.nf_title).get(i),
                    Rows.texts(list, R.id.nf_content).get(i), Rows.texts(list, R.id.nf_time).get(i)));
        }
    }
}

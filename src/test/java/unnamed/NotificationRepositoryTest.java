/*
 * Writes notification rows through the repository and the Rows helper, then reads them back by
 * logic id. It checks that intent details survive the round trip, and that a chat's list holds
 * each of its rows once, with post times that never rise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.idcdltchtrcvrsadp.Rows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationRepositoryTest {

    @Test
    public void intentInfoSurvivesStoreAndRead() {
        NotificationItem item = new NotificationItem();
        item.logicId = "chat-a";
        item.intentInfo = new IntentInfo();
        item.intentInfo.action = "android.intent.action.VIEW";
        item.intentInfo.dataString = "chat://thread/7";
        item.intentInfo.packageName = "com.example.chat";
        item.intentInfo.className = "com.example.chat.ThreadActivity";
        item.intentInfo.categoryList = new java.util.ArrayList<>(Arrays.asList("android.intent.category.DEFAULT"));
        // The read below uses the same logic id and expects this item as the first entry of the
        // result.
        NotificationRepository.insertDeleted(item);

        IntentInfo read = NotificationRepository.getByJsonData("chat-a").get(0).intentInfo;
        // The two are compared by their toString forms, so the check covers only what
        // IntentInfo.toString renders.
        assertEquals(item.intentInfo.toString(), read.toString());
    }

    @Test
    public void chatListsEachRowOnceNewestFirst() {
        Rows.store("Carol", "NOTAG", "call me", 1_000);
        // At this point a query for the literal id NOTAG returns only Carol's single row.
        assertEquals(1, NotificationRepository.getByJsonData("NOTAG").size());

        // A chat whose rows share post times: one tagged row, then 32 untagged rows of its title.
        Rows.store("Alice", "chat-a", "tagged", 3);
        for (int i = 0; i < 32; i++) {
            // Row 0 gets post time 1, rows 1 to 16 get 2 and rows 17 to 31 get 3, so the tagged
            // row at 3 ties with fifteen untagged rows.
            Rows.store("Alice", "NOTAG", "untagged " + i, i == 0 ? 1 : i < 17 ? 2 : 3);
        }
        List<NotificationItem> chat = NotificationRepository.getByJsonData("chat-a");
        // One tagged row plus the 32 untagged rows with the same title; Carol's row is not
        // counted.
        assertEquals(33, chat.size());
        for (int i = 1; i < chat.size(); i++) {
            // Equal post times pass, so tied rows may come in any order; only a later row with a
            // larger time fails.
            assertTrue(chat.get(i - 1).postTime >= chat.get(i).postTime);
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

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
        NotificationRepository.insertDeleted(item);

        IntentInfo read = NotificationRepository.getByJsonData("chat-a").get(0).intentInfo;
        assertEquals(item.intentInfo.toString(), read.toString());
    }
}

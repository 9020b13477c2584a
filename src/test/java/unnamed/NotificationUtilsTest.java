/*
 * Checks that the listener test reads the secure setting enabled_notification_listeners and
 * answers true only when some entry is a component of this app's package.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    @Test
    public void listenerIsEnabledOnlyWhenTheSettingNamesAComponentOfThisPackage() {
        Context context = RuntimeEnvironment.getApplication();
        // With the setting never written, the answer is false.
        assertFalse(NotificationUtils.isNotificationListenerEnabled(context));
        // Each value comes close without matching: empty, another package, a bare class name with
        // no slash, and a package name that only begins with this one.
        for (String setting : new String[] {"", "com.other/com.other.Listener", "com.idcdltchtrcvrsadp.Listener",
                "com.idcdltchtrcvrsadp.extra/.Listener"}) {
            Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", setting);
            assertFalse(setting, NotificationUtils.isNotificationListenerEnabled(context));
        }
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "com.other/com.other.Listener:not a component:com.idcdltchtrcvrsadp/com.idcdltchtrcvrsadp.ChatNotificationListener");
        assertTrue(NotificationUtils.isNotificationListenerEnabled(context));
    }
}

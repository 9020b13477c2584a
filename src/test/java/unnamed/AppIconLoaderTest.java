/*
 * Checks under Robolectric that asking the loader for the icon of a package that is not installed
 * ends with the view showing the app's own icon resource, once the background result has been
 * posted to and run on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import com.idcdltchtrcvrsadp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIconLoaderTest {

    @Test
    public void showsTheStubIconForAPackageThatIsNotInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppIconLoader.initialize(activity);
        ImageView view = new ImageView(activity);
        AppIconLoader.getInstance().displayImage("com.example.not.installed", "", view);
        // The stub shows at once; wait for the worker's own answer to be posted, then show it.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            // Waits up to 500 × 10 ms, about five seconds, while the main looper has nothing
            // queued, and stops as soon as a task is pending.
            Thread.sleep(10);
        }
        // Runs the queued tasks so the posted drawable reaches the view before the resource id is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.icon, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}

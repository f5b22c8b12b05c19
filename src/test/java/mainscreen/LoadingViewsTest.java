/*
 * Checks that CommonLoadingView starts hidden, becomes visible on show(), changes its waiting text
 * to "Loading" with one to three dots while shown, and goes back to hidden on hide(). A plain
 * Activity and Application host it, so none of the app's own startup runs.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.syvitia.android.weather.ui.widget.CommonLoadingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingViewsTest {
    @Test
    public void theLoadingViewShowsItsWaitingDotsUntilHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set builds the view as if it were inflated with no XML attributes.
        CommonLoadingView loading = new CommonLoadingView(activity, Robolectric.buildAttributeSet().build());
        assertEquals(View.GONE, loading.getVisibility());

        loading.show();
        assertEquals(View.VISIBLE, loading.getVisibility());
        // While shown, the waiting text ends in one to three dots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The text is read after looper time has passed, so the dots shown come from the view's
        // own timed updates.
        String text = loading.getBinding().tvWait.getText().toString();
        assertTrue(text, text.matches("Loading\\.{1,3}"));

        loading.hide();
        assertEquals(View.GONE, loading.getVisibility());
    }
}

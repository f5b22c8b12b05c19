/*
 * Shows DefaultCityDialog on a plain Activity and checks that clicking its btnOk view dismisses
 * it.
 */
package app.ui.citydialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultCityDialogTest {
    @Test
    public void theDefaultCityExplanationClosesOnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the dialog is built, so its views inflate under the app's style.
        activity.setTheme(R.style.AppTheme);
        DefaultCityDialog dialog = new DefaultCityDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
    }
}

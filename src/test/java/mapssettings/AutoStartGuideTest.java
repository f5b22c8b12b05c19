/*
 * Checks that the auto-start helper chooses a guide screen from the device maker. It sets the
 * Build brand and manufacturer, builds a host FragmentActivity, registers a result launcher, calls
 * openAutoStartSettingsAndGuide and returns the next activity the host started. One maker string
 * leads to HWAutoStartGuideActivity, whose toolbar title and first tip are then checked; the other
 * leads to OppoAutoStartGuideActivity.
 */
package mapssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.libs.permissions.autostart.HWAutoStartGuideActivity;
import com.libs.permissions.autostart.OppoAutoStartGuideActivity;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import app.animation.text.AutoStartSettingsHelper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoStartGuideTest {

    private Intent openGuideOn(String maker) {
        // Brand and manufacturer get the same value, so the result does not depend on which field
        // the helper reads.
        ShadowBuild.setBrand(maker);
        ShadowBuild.setManufacturer(maker);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The launcher is registered straight on the activity's result registry with a no-op
        // callback; only the start is checked, not any result.
        ActivityResultLauncher<Intent> launcher = host.getActivityResultRegistry().register("settings",
                new ActivityResultContracts.StartActivityForResult(), result -> { });
        AutoStartSettingsHelper.INSTANCE.openAutoStartSettingsAndGuide(launcher, host, null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aHuaweiPhoneGetsTheHuaweiGuide() {
        Intent started = openGuideOn("HUAWEI");
        assertEquals(HWAutoStartGuideActivity.class.getName(), started.getComponent().getClassName());
        // The guide is built from the captured intent, so it sees whatever extras the helper put
        // on it.
        HWAutoStartGuideActivity guide = Robolectric.buildActivity(HWAutoStartGuideActivity.class, started).setup().get();
        TextView title = guide.mToolbarBinding.title;
        assertEquals(guide.getString(R.string.prems_autostart_perm_hw), title.getText().toString());
        // Any non-empty first tip passes; its exact wording is not checked.
        assertTrue(guide.binding.tvTip1.getText().length() > 0);
    }

    @Test
    public void anOppoPhoneGetsTheOppoGuide() {
        Intent started = openGuideOn("OPPO");
        assertEquals(OppoAutoStartGuideActivity.class.getName(), started.getComponent().getClassName());
    }
}

/*
 * Feeds two identical AdMob paid events through AdRevenueTracker, then checks the day's summed
 * revenue string and the revenue level in SharedPrefs. It first waits for the rule cache that
 * carries the level thresholds.
 */
package ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdValue;
import com.google.android.play.core.appupdate.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.revenue.AdRevenueTracker;
import app.ads.gms.AdUtils;
import app.prefs.SharedPrefs;
import app.sdk.RuleRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdRevenueTest extends AdsTestBase {

    @Test
    public void paidEventsAddUpToTheDaysRevenueAndLevel() throws Exception {
        // The revenue levels (uarx) come with the ad configuration.
        waitFor(() -> RuleRepository.getInstance().ruleCache != null);

        // AdMob reports 12345 micro-dollars per impression.
        AdValue value = new AdValue(1, "USD", 12345L);
        AdRevenueTracker.trackPaidAd(AdUtils.toAdPaid(1, value));
        // Two events of 12345 micros sum to 24690 micros, which is 0.02469 USD, stored with nine
        // decimals as "0.024690000".
        AdRevenueTracker.trackPaidAd(AdUtils.toAdPaid(1, value));
        // The key is taken from d_2.k0 rather than written out in the test.
        String key = d_2.k0();
        waitFor(() -> "0.024690000".equals(SharedPrefs.getString(app, key)));

        assertEquals("0.024690000", SharedPrefs.getString(app, key));
        // 0.02469 USD passed the first threshold (0.01) but not the second (0.05).
        assertEquals(1, (int) SharedPrefs.getInteger(app, d_2.N() + "_topx_level"));
    }
}

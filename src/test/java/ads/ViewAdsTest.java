/*
 * Loads banner and native ad views on a bare Activity, with the ad SDK started by AdsTestBase,
 * then checks what they show and which ad units were requested. A view counts as showing the ad
 * when some TextView inside it holds AdStandIn.TEXT. The requested units are read back from the
 * SDK's log through bannerLoads. AdStandIn.noFill is switched during a test to make the network
 * return no ad, which drives the banner from one unit to the next.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitia.android.weather.ad.CommonBannerView;
import com.syvitia.android.weather.ad.CommonNativeView;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import account.AccountManager;
import app.component.AppComponent;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;
import standin.ads.AdStandIn;

// MyApplication is not in the build yet; the ad SDK is started by the test as it would start it.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewAdsTest extends AdsTestBase {

    /**
     * Searches the view tree depth-first: a TextView answers by its own text, a ViewGroup by any
     * of its children, and any other view gives false.
     */
    private static boolean showsTestAd(View view) {
        if (view instanceof TextView) {
            return AdStandIn.TEXT.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsTestAd(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void hourlyBannerShowsTheStandInTestAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBannerView banner = new CommonBannerView(activity);
        activity.setContentView(banner);
        AtomicBoolean loaded = new AtomicBoolean();

        // The callback only records that the banner reported a load; it returns null because its
        // type must return a value.
        banner.loadBanner("hourly_banner", () -> {
            loaded.set(true);
            return null;
        });
        // waitFor returns either when the flag is set or after its 400 rounds, so the assertion
        // below is what fails on a timeout.
        waitFor(loaded::get);

        assertTrue(loaded.get());
        assertTrue(showsTestAd(banner));
        // The best-paying unit filled first time.
        List<String> units = bannerLoads();
        assertEquals(1, units.size());
        // The "_high" suffix marks the first unit tried.
        assertTrue(units.get(0), units.get(0).endsWith("/hourly_banner_high"));
    }

    @Test
    public void newsListNativeShowsTheStandInTestAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonNativeView place = new CommonNativeView(activity);
        activity.setContentView(place);
        AtomicBoolean loaded = new AtomicBoolean();

        place.loadAd("news_list_native", CommonNativeView.NativeLayoutType.MIDDLE, () -> {
            loaded.set(true);
            return null;
        });
        waitFor(loaded::get);

        assertTrue(loaded.get() && showsTestAd(place));
        // The ad's media, title, text and button each show, apart.
        View[] parts = {place.findViewById(R.id.cv_media), place.findViewById(R.id.ad_title),
                place.findViewById(R.id.ad_desc), place.findViewById(R.id.ad_btn)};
        Rect[] rects = new Rect[parts.length];
        // Each part must have a visible rectangle of nonzero height, and each rectangle is
        // compared with all earlier ones so that no two overlap.
        for (int i = 0; i < parts.length; i++) {
            rects[i] = new Rect();
            assertTrue(parts[i].getGlobalVisibleRect(rects[i]) && rects[i].height() > 0);
            for (int j = 0; j < i; j++) {
                assertTrue(rects[j] + " " + rects[i], !Rect.intersects(rects[j], rects[i]));
            }
        }
    }

    @Test
    public void proUserScreensAskForNoAd() throws Exception {
        AccountManager account = AppComponent.getInstance().accountRepository();
        UserWealthInfo pro = new UserWealthInfo();
        // This test marks the account pro by setting pro_expire to 1.
        pro.pro_expire = 1;
        account.setWealthInfo(pro);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            CommonBannerView banner = new CommonBannerView(activity);
            activity.setContentView(banner);
            // A null callback gives nothing to wait on, so the test sleeps 300 ms and runs 2 s of
            // looper time before checking that no unit was requested.
            banner.loadBanner("hourly_banner", null);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertTrue(bannerLoads().isEmpty() && !showsTestAd(banner));
        } finally {
            // A fresh UserWealthInfo puts the account back, so later tests request ads again.
            account.setWealthInfo(new UserWealthInfo());
        }
    }

    @Test
    public void waterfallTriesUnitsByEcpmAndFallsThroughOnNoFill() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBannerView banner = new CommonBannerView(activity);
        activity.setContentView(banner);
        AtomicBoolean loaded = new AtomicBoolean();
        AdStandIn.noFill = true;

        banner.loadBanner("dayly_banner", () -> {
            loaded.set(true);
            return null;
        });
        // The first unit is asked for while the network has nothing; later ones fill.
        waitFor(() -> bannerLoads().size() == 1);
        // Fill is turned back on only after exactly one request was logged, so the first unit
        // fails and the second one fills.
        AdStandIn.noFill = false;
        waitFor(loaded::get);

        List<String> units = bannerLoads();
        // Exactly two requests, high then mid, show the waterfall stopped at the first unit that
        // filled.
        assertEquals(2, units.size());
        assertTrue(units.get(0), units.get(0).endsWith("/dayly_banner_high"));
        assertTrue(units.get(1), units.get(1).endsWith("/dayly_banner_mid"));
        assertTrue(showsTestAd(banner));
    }

    @Test
    public void noFillEverywhereLeavesTheBannerEmpty() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonBannerView banner = new CommonBannerView(activity);
        activity.setContentView(banner);
        AtomicBoolean loaded = new AtomicBoolean();
        AdStandIn.noFill = true;

        banner.loadBanner("quake_banner", () -> {
            loaded.set(true);
            return null;
        });
        waitFor(() -> bannerLoads().size() == 3);
        // A condition that never holds runs waitFor for all 400 rounds, giving the banner time to
        // make any further request before the count is checked.
        waitFor(() -> false);

        assertEquals(3, bannerLoads().size());
        assertTrue(!loaded.get() && !showsTestAd(banner));
    }
}

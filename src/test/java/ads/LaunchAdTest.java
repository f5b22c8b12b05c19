/*
 * Drives the launch screen, LoadingAdsActivity, on Robolectric with the backend started once for
 * the class. One test runs it with no ad filled and expects the main screen next. The other first
 * ticks the app's clock until its loop has preloaded launch ads into InterstitialAdSlot, then
 * expects the open ad shown as a dialog before the main screen. The second test changes shared
 * static state (the default time zone, AdStandIn.noFill and InterstitialAdManager's ads) and puts
 * it back in a finally block.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syvitia.android.weather.ui.main.LoadingAdsActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.PlayServicesAdId;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import app.ads.callback.InterstitialAdSlot;
import app.ads.manager.InterstitialAdManager;
import backend.BackendServer;
import endpoints.ServerUrls;
import standin.ads.AdStandIn;

/** The launch screen's open-ad job: no fill (the stand-ins' default) and an ad the loop preloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class, instrumentedPackages = "ads.launch")
public class LaunchAdTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launchWithoutAFilledAdGoesOnToTheMainScreen() throws Exception {
        LoadingAdsActivity launcher = Robolectric.buildActivity(LoadingAdsActivity.class).setup().get();
        Intent next = nextScreen(launcher);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // This AdHelper log line shows the open ad was found not ready, so the screen moved on
        // without one.
        assertTrue(logged("AdHelper", "Fail isReadyAd false"));
    }

    @Test
    public void theLoopPreloadsTheLaunchAdAndTheNextLaunchShowsIt() throws Exception {
        // The ad network must fill here so the loop's preload succeeds.
        AdStandIn.noFill = false;
        // The app's servers are fixed once a run; the ad configuration is asked of this test's.
        ServerUrls.adUrl = server.getBaseUrl() + "ad/";
        // A zone where it is now noon, inside the loop's hours for loading launch ads.
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset makes the local hour 12 whatever the UTC hour is. At 03 UTC, floorMod(21, 24)
        // - 12 = 9 gives GMT+9, and 03 + 9 = 12. At 00 UTC it gives GMT-12, noon of the day
        // before. Offsets stay in -12..+11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(24 - utcHour, 24) - 12)));
        try {
            // The minute ticks of the running app, until its loop has loaded the launch ads.
            for (int i = 0; i < 60 && !InterstitialAdSlot.INSTANCE.isAdReady(); i++) {
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            LoadingAdsActivity launcher = Robolectric.buildActivity(LoadingAdsActivity.class).setup().get();
            Intent next = nextScreen(launcher);

            assertTrue(logged("AdHelper", "immediateShowOpenAd Suc"));
            assertNotNull(ShadowDialog.getLatestDialog());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Restoring these keeps this test's zone, fill setting and preloaded ads from reaching
            // tests that run after it.
            TimeZone.setDefault(zone);
            AdStandIn.noFill = true;
            InterstitialAdManager.getInstance().ads.clear();
        }
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /** Runs the launch screen (its countdown and any ad) until it starts the next screen. */
    private static Intent nextScreen(Activity launcher) throws InterruptedException {
        Intent next = null;
        // Runs up to 300 rounds of 20 ms sleep and 100 ms of main-looper time, so the countdown
        // gets up to 30 s of simulated time. The assertion below fails if nothing was started by
        // then.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }
}

/*
 * Runs the same "news_open" action through ActionDispatcher twice on a Robolectric activity. It
 * checks that the action runs at once while no interstitial is loaded, and that once one is loaded
 * it runs only after the ad is gone.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.syvitia.android.weather.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.callback.ActionDispatcher;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdGateTest extends AdsTestBase {

    /**
     * Counts log entries on the "third" tag whose message starts with the interstitial-loaded
     * prefix, so a count of exactly 1 means one load has finished.
     */
    private static long interstitialsLoaded() {
        return ShadowLog.getLogsForTag("third").stream()
                .filter(item -> item.msg.startsWith("[A4G] [插页] 加载成功")).count();
    }

    @Test
    public void gateShowsTheLoadedInterstitialThenRunsTheAction() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger opened = new AtomicInteger();

        // Nothing is loaded yet: the news page opens at once, and an interstitial loads for next time.
        ActionDispatcher.dispatch(activity, activity.getLifecycle(), activity.getSupportFragmentManager(),
                "news_open", () -> {
                    opened.incrementAndGet();
                    return Unit.INSTANCE;
                });
        assertEquals(1, opened.get());
        waitFor(() -> interstitialsLoaded() == 1);

        // The second time the ad shows first; the page opens when it closes.
        ActionDispatcher.dispatch(activity, activity.getLifecycle(), activity.getSupportFragmentManager(),
                "news_open", () -> {
                    opened.incrementAndGet();
                    return Unit.INSTANCE;
                });
        // Waiting for isActive before asserting avoids racing the ad's appearance; the counter
        // still at 1 then shows the action is held back.
        waitFor(AdManager::isActive);
        assertTrue(AdManager.isActive());
        assertEquals(1, opened.get());
        // Nothing in the test closes the ad, so this wait depends on the ad ending by itself.
        waitFor(() -> opened.get() == 2);

        assertEquals(2, opened.get());
        assertFalse(AdManager.isActive());
    }
}

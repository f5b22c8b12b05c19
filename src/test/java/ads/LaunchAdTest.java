package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import backend.BackendServer;

/** The launch screen's open-ad job, with the stand-in networks at their default no-fill. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class)
public class LaunchAdTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launchWithoutAFilledAdGoesOnToTheMainScreen() throws Exception {
        LoadingAdsActivity launcher = Robolectric.buildActivity(LoadingAdsActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(launcher).getNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AdHelper").stream()
                .anyMatch(item -> item.msg.contains("Fail isReadyAd false")));
    }
}

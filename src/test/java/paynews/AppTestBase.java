package paynews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingStandIn;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.PlayServicesAdId;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in, then the app from its launcher to the main screen. The area has its
 * own sandbox (instrumentedPackages), as ServerConfig reads backend.url once per sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class, instrumentedPackages = "paynews")
public abstract class AppTestBase {
    protected static BackendServer backend;
    protected Application app;
    protected MainActivity main;

    /** Before the app's first start in the sandbox, which reads backend.url. */
    @BeforeClass
    public static void setBackendUrl() throws Exception {
        if (backend == null) {
            backend = BackendServer.startForApp();
        }
    }

    @Before
    public void startApp() throws Exception {
        // Each test gets a backend with no purchases recorded, on the same port.
        int port = backend.getPort();
        backend.stop();
        backend = new BackendServer(port);
        backend.start();
        BillingStandIn.clearPurchasesForTest();
        app = RuntimeEnvironment.getApplication();
        beforeLaunch();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main = (MainActivity) startNext(MainActivity.class);
        // The start-up requests (the user's id and wealth, the weather) come back meanwhile.
        waitFor(() -> false, 30);
    }

    /** What the user had done before this start (a saved city, …). */
    protected void beforeLaunch() {
    }

    protected static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the next screen the app asks for (after an ad it shows first), of the given type. */
    protected Activity startNext(Class<? extends Activity> type) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 100);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(next);
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to ticks × 100 ms. */
    protected static void waitFor(BooleanSupplier condition, int ticks) throws InterruptedException {
        for (int i = 0; i < ticks && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}

package places;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.weather.PlaceModule;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.syvitia.weather.core.PlayServicesAdId;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.component.AppComponent;

/** The places tests run the app against the backend stand-in, started once for the test run. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.syvitia.common", shadows = PlayServicesAdId.class)
public abstract class PlacesTestBase {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new BackendServer(0);
            backend.start();
            System.setProperty("backend.url", backend.getBaseUrl());
        }
    }

    /** The next test's app starts its own weather core, as a new process would. */
    @After
    public void dropCore() throws ReflectiveOperationException {
        Field instance = WeatherCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static PlaceModule places() {
        return AppComponent.getInstance().getPlaceModule();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

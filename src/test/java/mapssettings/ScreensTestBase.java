package mapssettings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.weather.core.PlayServicesAdId;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.model.PlaceItem;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The app as it starts (MyApplication) on the backend stand-in, with a place to show. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class)
public abstract class ScreensTestBase {
    protected static BackendServer backend;

    /** One backend per sandbox, on the port ServerConfig may already have read. */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.startForApp();
        }
    }

    /**
     * Frees the port ServerConfig read for the next class's backend; a backend left running there
     * would answer that class's app in its stead, on its own clock.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
        backend = null;
    }

    /** Sets the backend stand-in's clock, which its forecasts, storms and quakes follow. */
    protected static void backendAt(String instant) {
        backend.setClock(Clock.fixed(Instant.parse(instant), ZoneOffset.UTC));
    }

    @After
    public void backendNow() {
        backend.setClock(Clock.systemUTC());
    }

    /** London, made the current place. */
    protected static PlaceItem london() {
        PlaceItem item = new PlaceItem();
        item.id = 2643743;
        item.city = "London";
        item.geoPoint = new PointF(51.5074f, -0.1278f);
        WeatherCore.getInstance().getPlaceModule().setCurrItem(item);
        return item;
    }

    protected static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The activity the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + ", got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}

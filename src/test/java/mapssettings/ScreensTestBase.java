package mapssettings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.syvitia.weather.core.PlayServicesAdId;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.model.PlaceItem;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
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

    /**
     * utilcode keeps the Application it first got in a static, with the activities it tracks; in a
     * process that is the one app, but the tests of a class share statics and each has its own
     * app. Once an earlier test has reached it (the main screen's sign tip, 2 s after start, calls
     * Utils.getApp()), ActivityUtils.startActivity would start from that test's app or activity,
     * out of this test's sight. Each test points it at its own app, as a new process would.
     */
    @Before
    public void utilcodeOnThisApp() {
        Utils.init(RuntimeEnvironment.getApplication());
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

package mainscreen;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.weather.core.PlayServicesAdId;
import com.syvitia.weather.core.module.model.PlaceItem;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.component.AppComponent;
import backend.BackendServer;

/**
 * The main screen against the backend stand-in, with New York and Los Angeles saved through the
 * app's place module as the search screen saves them. The app keeps its stores in static
 * singletons, so each test class names its own (empty) instrumented package to get a fresh app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class)
public abstract class MainScreenTestBase {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = BackendServer.startForApp();
        }
    }

    /** The tests of a class share the app's in-memory place list: each starts with none saved. */
    @Before
    public void noPlaces() {
        AppComponent.getInstance().getPlaceModule().saveCurrPlaceList(new ArrayList<>());
    }

    /** Sets the backend stand-in's clock, which its forecasts, alerts and storms follow. */
    protected static void backendAt(String instant) {
        backend.setClock(Clock.fixed(Instant.parse(instant), ZoneOffset.UTC));
    }

    /** Stops the backend stand-in, so the app gets no answer; startBackend brings it back on its port. */
    protected static void stopBackend() {
        backend.stop();
        backend = null;
    }

    /** Frees the port ServerConfig read for the next class's backend, which follows its own clock. */
    @AfterClass
    public static void stopBackendAfterClass() {
        if (backend != null) {
            stopBackend();
        }
    }

    @After
    public void backendNow() {
        backend.setClock(Clock.systemUTC());
    }

    protected static PlaceItem save(int id, String city, float lat, float lon) {
        PlaceItem place = new PlaceItem();
        place.id = id;
        place.city = city;
        place.geoPoint = new PointF(lat, lon);
        AppComponent.getInstance().getPlaceModule().setCurrItem(place);
        return place;
    }

    /** Saves two cities (the first current) and opens the main screen on them. */
    protected static MainActivity startWithTwoCities() {
        save(1002, "Los Angeles", 34.0522f, -118.2437f);
        save(1001, "New York", 40.7128f, -74.006f);
        return start(2);
    }

    /** The main screen last opened, to move it through its lifecycle. */
    protected static ActivityController<MainActivity> screen;

    /** Opens the main screen on the places saved (the last saved current), once it has their pages. */
    protected static MainActivity start(int places) {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        waitFor(() -> main.viewPagerAdapter.items.size() == places);
        return main;
    }

    /** The city page of the named place, once the pager has made it. */
    protected static TodayPageFragmentNew page(MainActivity main, String city) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TodayPageFragmentNew && city.equals(((TodayPageFragmentNew) fragment).selectedPlace.city)) {
                return (TodayPageFragmentNew) fragment;
            }
        }
        return null;
    }

    /** Drags the pager one page with a finger, as a user swipes, and lets it settle. */
    protected static void swipe(MainActivity main, int toPage) {
        ViewPager2 pager = main.getMViewBind().centerBinding.viewpager;
        float step = (toPage < pager.getCurrentItem() ? 1 : -1) * pager.getWidth() / 10f;
        pager.beginFakeDrag();
        for (int i = 0; i < 7; i++) {
            pager.fakeDragBy(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        pager.endFakeDrag();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE;
        });
        Assert.assertEquals(toPage, pager.getCurrentItem());
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            Assert.assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                into.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
        return into;
    }
}

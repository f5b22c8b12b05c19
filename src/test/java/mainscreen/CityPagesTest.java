/*
 * Drives the main screen's city pager with two saved places. It checks that the page, the city
 * title and the module's current place follow one another, and that each page's daily card keeps
 * its own city's days across swipes and a unit change made in the settings screen. It also checks
 * that a start with the backend stopped shows the stored weather, and that the live background
 * takes day or night from the city's clock rather than the device's. Tests that change shared
 * state, the backend or the default time zone, put it back in finally. The extra instrumented
 * package gives the class a Robolectric sandbox of its own.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;

import androidx.appcompat.app.AlertDialog;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.setting.SettingActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.ui.weatherview.adapter.WeatherNextDailyHomeAdapter;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.system.ConfigMng;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;
import com.weather.liveview.api.WeatherLiveView;
import com.weather.liveview.api.model.WeatherType;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.component.AppComponent;
import app.main.PlaceSelectTask;
import weather.TimeOfDay;

@Config(instrumentedPackages = "mainscreen.pages")
public class CityPagesTest extends MainScreenTestBase {
    @Test
    public void thePagesSwipeBetweenTheCitiesAndFollowTheCurrentPlace() {
        MainActivity main = startWithTwoCities();
        // The screen opens on the current place, New York, the second saved.
        assertEquals(1, main.getMViewBind().centerBinding.viewpager.getCurrentItem());
        assertEquals("New York", main.getMViewBind().centerBinding.tvCity.getText().toString());

        // Moving the pager makes the Los Angeles page load, and the checks below show that the
        // module's current place and the title follow the page.
        main.getMViewBind().centerBinding.viewpager.setCurrentItem(0);
        waitFor(() -> page(main, "Los Angeles") != null);
        assertEquals("Los Angeles", AppComponent.getInstance().getPlaceModule().getCurrItem().city);
        assertEquals("Los Angeles", main.getMViewBind().centerBinding.tvCity.getText().toString());

        // Choosing a place elsewhere (the drawer) moves the pager to it.
        new PlaceSelectTask(main.viewPagerAdapter.items.get(1), main).run();
        assertEquals(1, main.getMViewBind().centerBinding.viewpager.getCurrentItem());
        assertEquals("New York", AppComponent.getInstance().getPlaceModule().getCurrItem().city);
    }

    private static List<Object> maxima(List<ForecastDailyData> days) {
        // Each day is reduced to one max value so that two lists of days compare by content with
        // equals.
        return days.stream().map(day -> day.temp.get(1).max.value).collect(Collectors.toList());
    }

    /** The daily card shows the days its page loaded for its own place. */
    private static void assertOwnDays(TodayPageFragmentNew page) {
        List<Object> own = maxima(page.getViewModel().getDaily().getValue());
        // Expected is what the page's view model loaded and actual is what the card's adapter
        // holds; the city name is the failure message, so a mismatch names the page.
        assertEquals(page.selectedPlace.city, own, maxima(((WeatherNextDailyHomeAdapter) page.dailyView.getAdapter()).dataList));
    }

    @Test
    public void eachPagesDailyCardShowsItsOwnCityAfterSwipesBothWaysAndAUnitChange() {
        MainActivity main = startWithTwoCities();
        // Both pages must have loaded their days before comparing, else the lists read below would
        // be null.
        waitFor(() -> page(main, "New York") != null && page(main, "New York").getViewModel().getDaily().getValue() != null);
        swipe(main, 0);
        waitFor(() -> page(main, "Los Angeles") != null && page(main, "Los Angeles").getViewModel().getDaily().getValue() != null);
        swipe(main, 1);
        TodayPageFragmentNew newYork = page(main, "New York");
        // The two cities' days must differ, or assertOwnDays could not tell one page's data from
        // the other's.
        assertNotEquals(maxima(newYork.getViewModel().getDaily().getValue()),
                maxima(page(main, "Los Angeles").getViewModel().getDaily().getValue()));
        assertOwnDays(newYork);
        assertOwnDays(page(main, "Los Angeles"));

        // The unit picked in the settings, with the main screen stopped behind them, redraws every page.
        screen.pause().stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llSetTemp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        screen.restart().resume();
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows redraw on the next frame
        assertTrue(newYork.topView.tvHigh.getText().toString().endsWith("\u2109"));
        // The Los Angeles page was off screen during the change, so it checks that hidden pages
        // are redrawn too.
        swipe(main, 0);
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (TodayPageFragmentNew page : List.of(newYork, page(main, "Los Angeles"))) {
            assertOwnDays(page);
            String rows = texts(page.dailyView, new ArrayList<>()).toString();
            assertTrue(rows, rows.contains("\u2109") && !rows.contains("\u2103"));
        }
    }

    /** The top card's temperature, high, low and feels-like. */
    private static List<String> topTexts(TodayPageFragmentNew page) {
        // Order matters, since the lists are compared with equals.
        return Stream.of(page.topView.tvTemp, page.topView.tvHigh, page.topView.tvLow, page.topView.tvTempSenseTitle)
                .map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void aStartWithTheBackendStoppedShowsThePlacesStoredWeather() throws IOException {
        MainActivity online = startWithTwoCities();
        // A filled low text is taken as the sign that the New York page shows fetched weather.
        waitFor(() -> page(online, "New York") != null && page(online, "New York").topView.tvLow.getText().length() > 0);
        List<String> stored = topTexts(page(online, "New York"));
        // The first screen is fully destroyed before the backend stops, so the next start builds
        // everything anew.
        screen.pause().stop().destroy();
        // Stopped before the second start, so that it can only show what the first run stored.
        stopBackend();
        try {
            MainActivity offline = start(2);
            waitFor(() -> page(offline, "New York") != null
                    && Boolean.TRUE.equals(page(offline, "New York").getViewModel().getRefreshDone().getValue()));
            // One more idle lets the last posted redraw run before comparing.
            shadowOf(offline.getMainLooper()).idle();
            assertEquals(stored, topTexts(page(offline, "New York")));
        } finally {
            // Restarted in finally so a failing assert does not leave later tests without a
            // backend.
            startBackend();
        }
    }

    @Test
    public void aCityInDaylightGetsADaySceneOnADeviceInAnotherTimeZone() {
        ConfigMng.setWeatherBgAnim(true); // the user's switch; the app leaves it off on one core
        // Of these tropical cities the one where it is now nearest noon, on a device whose clock
        // reads half a day later (around midnight).
        String[][] cities = {{"Honolulu", "21.3069", "-157.8583", "Pacific/Honolulu"},
                {"Mexico City", "19.4326", "-99.1332", "America/Mexico_City"},
                {"Lagos", "6.5244", "3.3792", "Africa/Lagos"}, {"Bangkok", "13.7563", "100.5018", "Asia/Bangkok"}};
        // Picks the city whose local time is nearest 12:30; for example 14:15 there gives |14.25 −
        // 12.5| = 1.75.
        String[] city = Arrays.stream(cities).min(Comparator.comparingDouble(c -> {
            ZonedDateTime local = ZonedDateTime.now(ZoneId.of(c[3]));
            return Math.abs(local.getHour() + local.getMinute() / 60.0 - 12.5);
        })).get();
        // The city's current UTC offset in seconds, daylight saving included.
        int offset = ZoneId.of(city[3]).getRules().getOffset(Instant.now()).getTotalSeconds();
        // Kept to put back in finally, since the JVM default zone is shared with later tests.
        TimeZone deviceZone = TimeZone.getDefault();
        // Sets the device zone twelve hours from the city's, folded into [−12 h, +12 h): Honolulu
        // at −36000 s gives floorMod 50400 − 43200 = 7200, so UTC+2; Bangkok at 25200 gives
        // −18000, so UTC−5. Near the city's midday the device clock then reads near midnight.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(Math.floorMod(offset, 86400) - 43200)));
        try {
            PlaceItem place = new PlaceItem();
            place.id = 1;
            place.city = city[0];
            place.geoPoint = new PointF(Float.parseFloat(city[1]), Float.parseFloat(city[2]));
            place.timezone = city[3];
            AppComponent.getInstance().getPlaceModule().setCurrItem(place);
            MainActivity main = start(1);
            // With the device clock near midnight, a day scene here can only come from the city's
            // own time zone.
            WeatherLiveView live = main.getMViewBind().weatherBgView.getMViewBind().viewWeatherLive;
            // The scene the live view goes to has the place's weather and its time of day.
            waitFor(() -> live.dstWeatherType != WeatherType.EMPTY.code && live.dstAdditionInfo.getTimeInfo().isDaytime()
                    && TimeOfDay.isDay(TimeOfDay.resolve(live.dstAdditionInfo.getTimeInfo())));
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }
}

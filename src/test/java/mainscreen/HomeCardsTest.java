/*
 * Drives the main screen's city pages through their cards. It covers the unit picker switching
 * every shown temperature from Celsius to Fahrenheit, reading the forecast aloud, and the
 * notification banner with its permission request. It also covers drawer entries and the quit
 * dialog, storm and alert banners for chosen places and backend times, and the earthquake and
 * radar cards. Each test saves places, opens MainActivity through the base class, and polls with
 * waitFor until network-fed views are filled before asserting. Started screens are read from
 * Robolectric shadows of the activity or application, with helpers that find views by text, tap
 * them with size checks, and capture intents.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.android.weather.ui.hurricane.HurricaneActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.ui.weatherview.MainCityHurricaneView;
import com.syvitia.android.weather.ui.weatherview.MainCityNotificationView;
import com.syvitia.android.weather.ui.weatherview.MainCityRadarView;
import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView;
import com.syvitia.android.weather.utils.TtsHelper;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.config2.AppConfig2;

@Config(instrumentedPackages = "mainscreen.cards")
public class HomeCardsTest extends MainScreenTestBase {
    @Test
    public void theCardsShowThePlacesWeatherAndThePickerSwitchesEveryTemperature() {
        MainActivity main = startWithTwoCities();
        // Waiting for the air card's "Details" text and a filled high temperature makes sure the
        // page has shown its loaded data before its texts are collected.
        waitFor(() -> page(main, "New York") != null && page(main, "New York").dailyView.getAdapter().getItemCount() > 0
                && texts(page(main, "New York").airView, new ArrayList<>()).contains("Details")
                && page(main, "New York").topView.tvHigh.length() > 0);
        TodayPageFragmentNew page = page(main, "New York");
        List<String> shown = texts(page.requireView(), new ArrayList<>());
        // Top card, tiles, indices, daily rows and the air card all show New York's data.
        assertTrue(shown.toString(), shown.containsAll(List.of("Humidity", "Pressure", "Next days", "Details")));
        assertTrue(page.topView.tvHigh.getText().toString().endsWith("\u2103"));

        page.topView.findViewById(R.id.rl_unit).performClick();
        page.topView.llUnitChoose1.performClick();
        waitFor(() -> page.topView.tvHigh.getText().toString().endsWith("\u2109"));
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100)); // the rows redraw on the next frame
        // Every visible text on the page, not just the top card, must have lost the Celsius sign;
        // texts() skips views that are not visible.
        for (String text : texts(page.requireView(), new ArrayList<>())) {
            assertFalse(text, text.contains("\u2103"));
        }
    }

    @Test
    public void theTopCardReadsTheForecastAloud() {
        MainActivity main = startWithTwoCities();
        waitFor(() -> page(main, "New York") != null && page(main, "New York").topView.maxTempText != null);
        WeatherMainTopView top = page(main, "New York").topView;
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH); // the host engine's voice
        top.ivShareSound.performClick();
        // TtsHelper.tts is a static engine, read through its shadow for the last utterance. The
        // spoken text must contain the city name and the top view's own high and low strings.
        String spoken = shadowOf(TtsHelper.tts).getLastSpokenText();
        assertTrue(spoken, spoken.contains("New York") && spoken.contains(top.maxTempText) && spoken.contains(top.minTempText));
    }

    @Test
    public void theNotificationBannerShowsWhileTheSystemKeepsNotificationsOffAndAsksForThem() {
        // Notifications are turned off before the screen opens, so the page finds them disabled
        // from its first load.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = startWithTwoCities();
        waitFor(() -> page(main, "New York") != null);
        MainCityNotificationView banner = page(main, "New York").notificationView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.tv_open).performClick();
        // Comparing lists checks both the content and the count: the tap must request
        // POST_NOTIFICATIONS and nothing else.
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void theUserReachesTheDrawerEntriesUnitPickerReadAloudMoreNewsAndQuitThroughVisibleViews() {
        MainActivity main = startWithTwoCities();
        waitFor(() -> page(main, "New York") != null && page(main, "New York").topView.maxTempText != null);
        WeatherMainTopView top = page(main, "New York").topView;

        // tap() first checks that the menu icon is shown and at least 40dp tall, as a user would
        // need to reach it.
        tap(main.getMViewBind().centerBinding.ivMenu);
        for (int frame = 0; frame < 40; frame++) { // the slide runs as the drawer draws its frames
            shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Forty 16 ms frames give the slide about 640 ms of looper time, with computeScroll
            // called once per frame to advance the drawer.
            main.getMViewBind().drawer.computeScroll();
        }
        assertTrue(main.getMViewBind().drawer.isDrawerOpen(GravityCompat.START));
        for (String word : List.of("Manage cities", "Widgets", "Settings", "Share the app", "Feedback", "About", "Go Premium")) {
            // The label is the first TextView with exactly this text. The clickable row is its
            // nearest clickable ancestor, found by the climb below, which would throw on a null
            // parent if no ancestor were clickable.
            View entry = withText(main.getMViewBind().menuView, word);
            while (!entry.isClickable()) {
                entry = (View) entry.getParent();
            }
            tap(entry);
            // Each start is consumed as it is read, so one entry's start cannot satisfy the check
            // for another entry.
            assertTrue(word, shadowOf(main.getApplication()).getNextStartedActivity() != null);
        }
        main.closeMenu();

        // These taps run the unit change and read-aloud paths again, here to check that each view
        // passes tap()'s shown-and-size rule.
        tap(top.findViewById(R.id.rl_unit));
        tap(top.llUnitChoose1);
        tap(top.ivShareSound);
        tap(page(main, "New York").requireView().findViewById(R.id.ll_more));
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith(".NewsActivity"));

        // Back on the main screen does not finish the activity at once; it shows a quit dialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out, so its question view has a real height for the check
        // below.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        View question = withText(quit.getWindow().getDecorView(), "Quit the app?");
        assertTrue(question.isShown() && question.getHeight() > 0);
        tap(withText(quit.getWindow().getDecorView(), "Quit"));
        // Tapping the dialog's "Quit" button must finish the activity.
        assertTrue(main.isFinishing());
    }

    /** Taps a view as a user can: shown, and at least 40dp tall, after the screen has laid out. */
    private static void tap(View view) {
        // Idling 100 ms first lets pending layout run, so the width and height are real. 40dp is
        // turned into pixels by the display density, e.g. 40 × 2.75 = 110 px at a density of 2.75.
        shadowOf(view.getContext().getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(view.toString(), view.isShown() && view.getWidth() > 0
                && view.getHeight() >= 40 * view.getResources().getDisplayMetrics().density);
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, children taken
     * in order. It returns null when none matches and, unlike texts(), does not skip hidden views.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop runs only for ViewGroups; any other view ends the search down that branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> stormNames(TodayPageFragmentNew page) {
        RecyclerView list = page.getHurricaneView().findViewById(R.id.rv_hurricane);
        // Returns the hurricane card's storm names in adapter order, which the storm test compares
        // as nearest first.
        return ((MainCityHurricaneView.ItemAdapter) list.getAdapter()).getData().stream()
                .map(StormListItem::getName).collect(Collectors.toList());
    }

    /**
     * peek leaves the recorded start in place, so once the wait ends, the get below returns and
     * consumes that same intent.
     */
    private static Intent nextStarted(MainActivity main) {
        waitFor(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(main.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theStormCardListsThePlacesStormsAndTheTopCardShowsTheIconOfANearOne() {
        backendAt("2026-09-10T12:00:00Z"); // Hugo east of Florida, Silas off Mexico's west coast
        AppConfig2.lastTime = 0; // no storm list fetched yet, as in a new process
        // Phoenix is saved first and Miami last, so Miami's page opens as the current one.
        save(1005, "Phoenix", 33.4484f, -112.074f);
        save(1026, "Miami", 25.7617f, -80.1918f);
        MainActivity main = start(2);
        // Waiting for a non-empty storm list covers the asynchronous storm fetch that the reset
        // above forces.
        waitFor(() -> page(main, "Miami") != null && !stormNames(page(main, "Miami")).isEmpty());
        TodayPageFragmentNew miami = page(main, "Miami");
        // Both are within the card's 5000 km, nearest first; neither within the icon's 1000 km.
        assertEquals(List.of("Hugo", "Silas"), stormNames(miami));
        // The card body is shown while the top card's storm icon stays hidden, matching the
        // existing comment's distances.
        assertEquals(View.VISIBLE, miami.getHurricaneView().findViewById(R.id.lly_body).getVisibility());
        assertEquals(View.GONE, miami.topView.flyHurricane.getVisibility());

        // Moving the pager to page 0 brings up Phoenix's page, which then looks for a nearby
        // storm.
        main.getMViewBind().centerBinding.viewpager.setCurrentItem(0);
        waitFor(() -> page(main, "Phoenix") != null && page(main, "Phoenix").topView.flyHurricane.getVisibility() == View.VISIBLE);
        WeatherMainTopView phoenix = page(main, "Phoenix").topView;
        assertEquals("Silas", phoenix.storm.getName());
        phoenix.flyHurricane.performClick();
        Intent opened = nextStarted(main);
        assertTrue(opened.getComponent().getClassName().endsWith(".HurricaneActivity"));
        // The hurricane screen must get the icon's own storm, passed as its key under
        // HurricaneActivity's extra name.
        assertEquals(phoenix.storm.getKey(), opened.getStringExtra(HurricaneActivity.INTENT_KEY_STORM_KEY));
    }

    @Test
    public void theAlertBannerReadsThePlacesAlertsAndOpensThem() {
        backendAt("2026-12-16T06:00:00Z"); // heavy snow coming to Yakutsk, nothing to Chicago
        save(1004, "Chicago", 41.8781f, -87.6298f);
        save(2001, "Yakutsk", 62.0355f, 129.6755f);
        MainActivity main = start(2);
        // alarmEvent being set shows the page has finished its alert lookup, whether or not an
        // alert was found; the Chicago check relies on this.
        waitFor(() -> page(main, "Yakutsk") != null && page(main, "Yakutsk").topView.alarmEvent != null);
        WeatherMainTopView yakutsk = page(main, "Yakutsk").topView;
        String banner = yakutsk.tvWarningTitle.getText().toString();
        assertTrue(banner, banner.startsWith("Winter Storm Warning for"));
        yakutsk.findViewById(R.id.cl_weather_alarm).performClick();
        Intent opened = nextStarted(main);
        assertTrue(opened.getComponent().getClassName().endsWith(".WeatherAlarmDetailActivity"));
        // The alert screen gets the banner title itself as its "detail" extra.
        assertEquals(banner, opened.getStringExtra("detail"));

        main.getMViewBind().centerBinding.viewpager.setCurrentItem(0);
        waitFor(() -> page(main, "Chicago") != null && page(main, "Chicago").topView.alarmEvent != null);
        // With no alert, the banner shows the alert_noalert string instead of a title.
        assertEquals(main.getString(R.string.alert_noalert), page(main, "Chicago").topView.tvWarningTitle.getText().toString());
    }

    @Test
    public void theEarthquakeCardOpensTheQuakeMapAndTheRadarCardTheSubscribePageOrOnTheFirstDayTheRadar() {
        MainActivity main = startWithTwoCities();
        waitFor(() -> page(main, "New York") != null && page(main, "New York").topView.currWeather != null);
        TodayPageFragmentNew page = page(main, "New York");
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the cards' tap debounce

        // ll_enlarge on the earthquake card starts the quake map with the place's latitude as a
        // float extra, compared within 1e-4.
        page.requireView().findViewById(R.id.ll_enlarge).performClick();
        Intent quakes = nextStarted(main);
        assertTrue(quakes.getComponent().getClassName().endsWith(".EarthQurkeMapActivity"));
        assertEquals(40.7128f, quakes.getFloatExtra("latitude", 0), 1e-4);

        // Installed long ago and not pro: the preview leads to the subscribe page.
        MainCityRadarView radar = page.radarView;
        radar.getBinding().ivWebview.performClick();
        assertTrue(nextStarted(main).getComponent().getClassName().endsWith(".SubscribePageActivity"));

        // On the install's first day the card loads the radar, and a tap opens the radar screen.
        PackageInfo info = shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName());
        // Robolectric's package info is mutable, so setting firstInstallTime to now makes the
        // install look one day old or less; refresh then reloads the page's cards with that state.
        info.firstInstallTime = System.currentTimeMillis();
        page.getViewModel().refresh(page.selectedPlace);
        // getWebViewAdded turns true once the radar card has added its web view, the first-day
        // path.
        waitFor(() -> radar.getWebViewAdded());
        radar.getBinding().flyNoVip.performClick();
        Intent opened = nextStarted(main);
        assertTrue(opened.getComponent().getClassName().endsWith(".RadarActivity"));
        // The radar screen gets the latitude as a double under "lat", unlike the float "latitude"
        // extra of the quake map.
        assertEquals(40.7128, opened.getDoubleExtra("lat", 0), 1e-4);
    }
}

package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.ui.weatherview.MainCityNotificationView;
import com.syvitia.android.weather.ui.weatherview.WeatherMainTopView;
import com.syvitia.android.weather.utils.TtsHelper;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Config(instrumentedPackages = "mainscreen.cards")
public class HomeCardsTest extends MainScreenTestBase {
    @Test
    public void theCardsShowThePlacesWeatherAndThePickerSwitchesEveryTemperature() {
        MainActivity main = startWithTwoCities();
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
        String spoken = shadowOf(TtsHelper.tts).getLastSpokenText();
        assertTrue(spoken, spoken.contains("New York") && spoken.contains(top.maxTempText) && spoken.contains(top.minTempText));
    }

    @Test
    public void theNotificationBannerShowsWhileTheSystemKeepsNotificationsOffAndAsksForThem() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        MainActivity main = startWithTwoCities();
        waitFor(() -> page(main, "New York") != null);
        MainCityNotificationView banner = page(main, "New York").notificationView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.findViewById(R.id.tv_open).performClick();
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions));
    }
}

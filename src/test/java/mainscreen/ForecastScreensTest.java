/*
 * Checks, with 12-hour time set, that a city page's hourly chart draws hour labels such as "9 PM"
 * with no minutes. It then checks that the hourly card starts the hourly screen, whose list and
 * first chart keep that format. Last, the daily detail button starts the daily screen, whose
 * rain-day count and coldest-day texts must agree with the first seven days of the weather
 * module's forecast. The expected values are computed from the forecast the page itself loaded, so
 * no fixed numbers are needed. drawnTexts renders a chart onto a shadow canvas and joins its drawn
 * strings between bars, so a regex can match whole labels.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import com.syvitia.android.weather.ui.main.ForecastPageDailyActivity;
import com.syvitia.android.weather.ui.main.ForecastPageHoursActivityNew;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.fragment.TodayPageFragmentNew;
import com.syvitia.android.weather.ui.weatherview.adapter.HourlyForecastAdapter;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import app.component.AppComponent;
import app.config2.AppConfig;
import app.weather.WeatherUtils;

@Config(instrumentedPackages = "mainscreen.forecast")
public class ForecastScreensTest extends MainScreenTestBase {
    @Test
    public void thePageOpensTheHourlyAndDailyScreens() {
        AppConfig.getInstance().putInt2("key_unit_time", 1); // 12-hour time
        MainActivity main = startWithTwoCities();
        // All four conditions are needed: the page exists, its daily list has rows, the weather
        // module holds the forecast read below for expected values, and the hourly chart has
        // points and so has labels to draw. page() is called again on each poll so the loop picks
        // up the fragment once the pager makes it.
        waitFor(() -> page(main, "New York") != null && page(main, "New York").dailyView.getAdapter().getItemCount() > 0
                && AppComponent.getInstance().getWeatherModule().getForecast() != null
                && page(main, "New York").hourView.chart.getPointCount() > 0);
        TodayPageFragmentNew page = page(main, "New York");
        String card = drawnTexts(page.hourView.chart);
        // The regex needs at least one whole drawn text of one or two digits, a space and AM or
        // PM, bounded by the helper's bars, e.g. "|9 PM|". The ":00" check rules out a label like
        // "9:00 PM" anywhere on the chart. The failure message is the full drawn text.
        assertTrue(card, card.matches("(?s).*\\|\\d{1,2} [AP]M\\|.*") && !card.contains(":00"));

        // The 12-hour card opens the hourly screen: 47 rows from an hour ago.
        page.hourView.performClick();
        // getNextStartedActivity consumes the recorded intent, so the later call for the daily
        // screen sees only that screen's intent.
        Intent hours = shadowOf(main).getNextStartedActivity();
        assertEquals(ForecastPageHoursActivityNew.class.getName(), hours.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets the same extras the card sent.
        ForecastPageHoursActivityNew hourly = Robolectric.buildActivity(ForecastPageHoursActivityNew.class, hours).setup().get();
        assertEquals(47, hourly.hourListView.listAdapter.getItemCount());
        String axis = drawnTexts(((HourlyForecastAdapter.NextHourViewHolder) hourly.hourListView.recyclerView
                .findViewHolderForAdapterPosition(0)).nextHourView.chart);
        assertTrue(axis, axis.matches("(?s).*\\|\\d{1,2} [AP]M\\|.*") && !axis.contains(":00"));

        // The daily card opens the daily screen: rain days and the lowest minimum of the week, with its date.
        page.requireView().findViewById(R.id.btnDetail).performClick();
        Intent days = shadowOf(main).getNextStartedActivity();
        ForecastPageDailyActivity daily = Robolectric.buildActivity(ForecastPageDailyActivity.class, days).setup().get();
        // These are the first seven days of the same forecast the screens read; subList throws if
        // fewer than seven days exist.
        List<ForecastDailyData> week = AppComponent.getInstance().getWeatherModule().getForecast().daily.list.subList(0, 7);
        int rainDays = 0;
        ForecastDailyData coldest = week.get(0);
        for (ForecastDailyData day : week) {
            // A day counts as rainy when its qpf value is above zero; the cast value is unboxed,
            // so a null value would throw here.
            rainDays += (Double) day.qpf.value > 0 ? 1 : 0;
            // Strict less-than keeps the earliest day when two days share the lowest minimum, e.g.
            // minima 3, 1, 1 pick the second day.
            if ((Double) day.temp.get(0).min.value < (Double) coldest.temp.get(0).min.value) {
                coldest = day;
            }
        }
        // Only the first space-separated word of the rain-days label is compared, so only the
        // number must match, e.g. "2 days" gives "2".
        assertEquals(String.valueOf(rainDays), daily.dailyDetailsView.rainDaysText.getText().toString().split(" ")[0]);
        // In a time string of the form "YYYY-MM-DD...", characters 5 to 10 are "MM-DD", which
        // becomes "MM/DD" to match the parenthesised date at the end of the label.
        String date = ((String) coldest.observation_time.value).substring(5, 10).replace('-', '/');
        assertTrue(daily.dailyDetailsView.minTempDateText.getText().toString().endsWith("(" + date + ")"));
        assertEquals(WeatherUtils.formatTemperatureText((Double) coldest.temp.get(0).min.value), daily.dailyDetailsView.minTempText.getText().toString());
    }

    /** The texts a chart draws (its values and axis labels), each followed by "|". */
    private static String drawnTexts(View chart) {
        // A canvas with no bitmap is enough, because Robolectric's shadow canvas records text draw
        // calls instead of rasterising them.
        Canvas canvas = new Canvas();
        chart.draw(canvas);
        // Starting with a bar puts every drawn text between two bars, so a pattern like \|...\|
        // matches exactly one whole label.
        StringBuilder texts = new StringBuilder("|");
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('|');
        }
        return texts.toString();
    }
}

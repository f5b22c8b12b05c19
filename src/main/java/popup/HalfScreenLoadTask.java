/*
 * Reads everything in run on the calling thread and hands only the view work or the finish to
 * TaskRunner, which runs either bind or close. The place, the cached readings, the chosen forecast
 * day and the remind time are passed to bind as arguments. Besides filling the views, bind sets
 * the activity's action and detail fields when there are alerts. A missing place, missing
 * coordinates or a missing forecast day ends in close instead of bind.
 */
package popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.android.weather.notification.fullintent.NotificationRemindHalfScreenActivity;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.system.ConfigMng;
import com.syvitia.weather.core.module.weather.WeatherModule;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import java.util.Calendar;

import analytics.EventReporter;
import app.component.AppComponent;
import app.weather.WeatherUtils;
import daynight.DayNightUtils;
import task.TaskRunner;

/**
 * Reads the half-sheet's content off the main thread: the current place, its cached current
 * weather, forecast and alerts. The sheet shows today's forecast by day and tomorrow's in the
 * evening, as the daily reminder does; it closes when there is no place or forecast.
 */
public final class HalfScreenLoadTask implements Runnable {
    public final NotificationRemindHalfScreenActivity activity;

    public HalfScreenLoadTask(NotificationRemindHalfScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PlaceItem place = AppComponent.getInstance().getPlaceManager().getCurrentPlace();
        // Without coordinates none of the weather lookups below can run, so the sheet closes.
        if (place == null || place.geoPoint == null) {
            close();
            return;
        }
        WeatherModule weather = AppComponent.getInstance().getWeatherManager();
        // geoPoint.x is used as the latitude and y as the longitude for every lookup.
        float lat = place.geoPoint.x;
        float lon = place.geoPoint.y;
        CurrWeatherRs current = weather.getCurrentWeather(lat, lon);
        ForecastRs forecast = weather.getForecast(lat, lon);
        AlertHeadlinesInfo alerts = weather.getCurrWeatherAlarm(lat, lon);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean isDay = DayNightUtils.getPeriod(hour) == 1;
        int dayIndex = isDay ? 0 : 1;
        // The daily list must hold more than dayIndex entries; for example, a list with only
        // today's entry closes the sheet in the evening, when dayIndex is 1.
        if (forecast == null || forecast.daily == null || forecast.daily.list == null
                || forecast.daily.list.size() <= dayIndex) {
            close();
            return;
        }
        ForecastDailyData day = forecast.daily.list.get(dayIndex);
        // This window is by clock hour alone, apart from isDay: hours 6 to 17 inclusive use the
        // morning remind time, so 17 gives morning and 18 gives night.
        String remindTime = hour >= 6 && hour <= 17 ? ConfigMng.getKeySettingRemindTimeMorning()
                : ConfigMng.getKeySettingRemindTimeNight();
        boolean isNight = WeatherUtils.isNightSafe(place);
        TaskRunner.execute(() -> {
            // The activity may have finished while the task was queued; then nothing is bound and
            // no success event is sent.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                bind(place, current, day, alerts, isDay, isNight, remindTime);
                EventReporter.INSTANCE.onEvent("time_display_success");
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Reports the sheet as not displayed before finishing it, so PopupDelayCallback later finds it
     * finishing and sends no shown report.
     */
    private void close() {
        TaskRunner.execute(() -> {
            EventReporter.INSTANCE.onEvent("pop_up_not_display");
            activity.finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    private void bind(PlaceItem place, CurrWeatherRs current, ForecastDailyData day, AlertHeadlinesInfo alerts,
                      boolean isDay, boolean isNight, String remindTime) {
        activity.titleView.setText(isDay ? R.string.we_txt_today : R.string.we_txt_tomorrow);
        this.<TextView>view(R.id.timeDetail).setText(NotificationRemindHalfScreenActivity.formatTimeText(activity, remindTime));
        this.<TextView>view(R.id.city).setText(place.city);

        // The big temperature and the conditions are the current reading; the day's range and
        // rain chance come from the day shown.
        String code = current != null && current.weather_code != null ? (String) current.weather_code.value
                : (String) day.weather_code.value;
        // Without a current temperature the temperature views keep whatever the layout already
        // holds.
        if (current != null && current.temp != null && current.temp.value != null) {
            // The formatted result is split across two views: element 0 is the number and element
            // 1 is its unit.
            String[] temp = WeatherUtils.formatTemperature(((Number) current.temp.value).doubleValue());
            this.<TextView>view(R.id.currTemp).setText(temp[0]);
            this.<TextView>view(R.id.currTempUnit).setText(temp[1]);
        }
        this.<TextView>view(R.id.weatherStatus).setText(WeatherUtils.getWeatherDescription(activity, code, 0));
        this.<ImageView>view(R.id.weatherIcon).setImageResource(WeatherUtils.getSvgIconRes(code, isNight));
        this.<ImageView>view(R.id.weatherBg).setImageResource(WeatherUtils.getWeatherBgRes(code, isNight));
        // At least two entries are needed: the maximum comes from the second entry and the minimum
        // from the first.
        if (day.temp != null && day.temp.size() > 1) {
            this.<TextView>view(R.id.tempMax).setText(WeatherUtils.formatTemperatureText(((Number) day.temp.get(1).max.value).doubleValue()));
            this.<TextView>view(R.id.tempMin).setText(WeatherUtils.formatTemperatureText(((Number) day.temp.get(0).min.value).doubleValue()));
        }
        this.<TextView>view(R.id.rainPercent).setText(WeatherUtils.formatIntValue(day.precipitation_probability) + "%");
        if (current != null) {
            this.<TextView>view(R.id.airPercent).setText(WeatherUtils.INSTANCE.formatHumidity(current.humidity) + "%");
            if (current.wind_speed != null && current.wind_speed.value != null) {
                this.<TextView>view(R.id.windSpeedPercent).setText(WeatherUtils.formatWindSpeed(current.wind_speed).replace("=", " "));
            }
        }

        // Alerts open the app's alert screen: the list (action "4"), with the headline as the
        // detail when there is just one.
        View alarm = view(R.id.cly_weather_alarm);
        // With three alerts, for example, the title shows the first headline and detail stays
        // null; only a single alert sets it.
        if (alerts != null && alerts.list != null && !alerts.list.isEmpty()) {
            activity.action = "4";
            activity.detail = alerts.list.size() == 1 ? alerts.list.get(0).headline_text : null;
            this.<TextView>view(R.id.tv_warning_title).setText(alerts.list.get(0).headline_text);
            alarm.setVisibility(View.VISIBLE);
        } else {
            alarm.setVisibility(View.GONE);
        }
    }

    /**
     * The return type is inferred from the caller's type argument, so asking for the wrong view
     * type fails at the call site with a ClassCastException.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }
}

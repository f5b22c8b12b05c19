/*
 * Runnable posted to the main looper by WeatherChangeNotifier.tryShowNotification. It looks up the
 * hourly entry a set number of hours after the current one. Whether that entry is rain picks the
 * time suffix and hint strings, and the time is formatted in 12- or 24-hour style. Everything is
 * wrapped in WeatherChangeData and handed to sendChangeNotification. If sending throws, an error
 * event is reported instead of failing.
 */
package weather.notification;

import android.content.Context;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.weather.forecast.channel.local.R;
import analytics.EventReporter;
import app.config2.AppConfig;
import app.widget.init.AppInitializer;
import app.weather.WeatherUtils;
import com.syvitia.android.weather.utils.DateFormatUtils;
import date.DateFormatter;
import notifydata.WeatherChangeData;

public final class HourChangeTask implements Runnable {

    /**
     * Captured at construction; run reads these fields only once.
     */
    public final ForecastRs forecastRs;
    public final Context context;
    public final PlaceItem location;
    /**
     * Notification icon id for the place, taken from WeatherUtils.getNotificationIcon.
     */
    public final int res;


    @Override
    public void run() {
        Thread currentThread = Thread.currentThread();
        currentThread.getName();

        EventReporter.INSTANCE.onEvent("notific_hour_change");

        // Default offset of 4 hours, kept when the configured value does not parse as an integer.
        int intervals_change = 4;
        try {
            int intervals = Integer.parseInt(AppInitializer.tipIntervalsChange);
            intervals_change = intervals;
        } catch (Exception e){}

        // The entry tipIntervalsChange hours after the current hour, as the change check reads it.
        int posNow = RainWeatherNotifier.findCurrentHourIndex(forecastRs, false);
        ForecastHourlyData data_intervals = forecastRs.hourly.list.get(posNow + intervals_change);

        String time;
        // Rain at that hour selects the gear2 suffix and the gear4 hint. Any other code selects
        // out1 and out2.
        if (WeatherUtils.isRainCode((String) data_intervals.weather_code.value)) {
            time = context.getString(R.string.notice_txt_gear2);
        } else {
            time = context.getString(R.string.notice_txt_out1);
        }
        String timeString;
        // A time unit of 1 uses 12-hour formatting. Every other value uses 24-hour.
        if (AppConfig.getTimeUnit() == 1) {
            timeString = DateFormatUtils.formatTime12(DateFormatter.parseTime(data_intervals.observation_time.value)) + time;
        } else {
            timeString = DateFormatUtils.formatTime24(DateFormatter.parseTime(data_intervals.observation_time.value)) + time;
        }
        String hint;
        if (WeatherUtils.isRainCode((String) data_intervals.weather_code.value)) {
            hint = context.getString(R.string.notice_txt_gear4);
        } else {
            hint = context.getString(R.string.notice_txt_out2);
        }

        WeatherChangeData data = new WeatherChangeData(location, data_intervals, res, timeString, hint);
        // Any exception from building or posting the notification is swallowed after the error
        // event is logged.
        try {
            WeatherChangeNotifier.sendChangeNotification(context, data);
        } catch (Exception e) {
            EventReporter.INSTANCE.onEvent("wpf_change_notification_error");
        }
    }

    public HourChangeTask(ForecastRs forecastRs, Context context, PlaceItem location, int res) {
        this.forecastRs = forecastRs;
        this.context = context;
        this.location = location;
        this.res = res;
    }
}

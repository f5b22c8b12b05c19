package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.weather.forecast.channel.local.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.weather.WeatherUtils;

/**
 * The daily forecast reminder, shown by the minute loop at the user's morning or evening time:
 * today's forecast by day, tomorrow's in the evening, posted on the main thread.
 */
public final class WeatherNotifier {

    /** False when there is no place or no cached forecast for the day. */
    public boolean show(Context context, PlaceItem place, boolean isDay) {
        if (place == null) {
            return false;
        }
        ForecastRs forecast = WeatherCore.getInstance().getWeatherModule().getForecast(place);
        int dayIndex = isDay ? 0 : 1;
        if (forecast == null || forecast.daily == null || forecast.daily.list.size() <= dayIndex) {
            return false;
        }
        ForecastDailyData day = forecast.daily.list.get(dayIndex);
        if (day.temp == null || day.temp.size() < 2) {
            return false;
        }
        String label = context.getString(isDay ? R.string.we_txt_today : R.string.we_txt_tomorrow);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, dayIndex);
        String dateText = new SimpleDateFormat("EEE, MMM d", Locale.getDefault()).format(date.getTime());
        int icon = WeatherUtils.getNotificationIcon(place);
        new Handler(Looper.getMainLooper()).post(new RemindNotificationRunnable(this, day, place, isDay, label,
                dateText, "", day.temp.get(1), day.temp.get(0), icon, context));
        return true;
    }
}

package weather.notification;

import com.syvitia.weather.core.module.model.PlaceItem;

import java.util.Calendar;

import core.AppContext;
import daynight.DayNightUtils;

/**
 * The daily forecast reminder as a notifier: today's forecast by day, tomorrow's by night,
 * reported through the callback.
 */
public final class ForecastNotification extends BaseWeatherNotifier {

    public ForecastNotification() {
        super(null, true);
    }

    @Override
    public void showPendingNotification(PlaceItem place, Callback callback) {
        boolean isDay = DayNightUtils.getPeriod(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) == DayNightUtils.DAY;
        callback.onResult(new WeatherNotifier().show(AppContext.get(), place, isDay));
    }
}

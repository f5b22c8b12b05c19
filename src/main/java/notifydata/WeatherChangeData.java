package notifydata;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;

import app.notify.NotificationData;

/**
 * A rain/dry change: the place, the hour it changes at, the notification's small icon, the
 * "at HH:mm rain is expected" text and the hint.
 */
public final class WeatherChangeData implements NotificationData {
    public final PlaceItem place;
    public final ForecastHourlyData hourly;
    public final int notifyId;
    public final String timeText;
    public final String hint;

    public WeatherChangeData(PlaceItem place, ForecastHourlyData hourly, int notifyId, String timeText, String hint) {
        this.place = place;
        this.hourly = hourly;
        this.notifyId = notifyId;
        this.timeText = timeText;
        this.hint = hint;
    }
}

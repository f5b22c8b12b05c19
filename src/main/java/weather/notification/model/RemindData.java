package weather.notification.model;

import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyItemInfo;

import app.notify.NotificationData;

/**
 * The daily forecast reminder: the day reminded of (today in the morning slot, tomorrow in the
 * evening one), its place, texts and temperature range; tag is the notification's small icon.
 */
public final class RemindData implements NotificationData {
    public final ForecastDailyData dailyData;
    public final PlaceItem place;
    public final String label;
    public final String date;
    public final String history;
    public final ForecastDailyItemInfo maxInfo;
    public final ForecastDailyItemInfo minInfo;
    public final int tag;

    public RemindData(ForecastDailyData dailyData, PlaceItem place, String label, String date, String history,
                      ForecastDailyItemInfo maxInfo, ForecastDailyItemInfo minInfo, int tag) {
        this.dailyData = dailyData;
        this.place = place;
        this.label = label;
        this.date = date;
        this.history = history;
        this.maxInfo = maxInfo;
        this.minInfo = minInfo;
        this.tag = tag;
    }
}

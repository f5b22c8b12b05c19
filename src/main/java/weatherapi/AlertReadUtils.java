package weatherapi;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.weather.WeatherModule;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.WeatherDataRs;

import java.util.List;

import core.AppContext;

/**
 * The background loop's weather and alert requests for one place. Answers are saved where the
 * app reads its cached weather (WeatherModule), then handed to the callback.
 */
public final class AlertReadUtils {
    private static final AlertReadUtils INSTANCE = new AlertReadUtils();

    public static AlertReadUtils getInstance() {
        return INSTANCE;
    }

    /** Parts of a weather refresh as they arrive; onFinish ends it, whether or not all arrived. */
    public interface WeatherCallback {
        void onCurrent(CurrWeatherRs data);

        void onHourly(List data);

        void onDaily(List data);

        void onFinish();
    }

    /**
     * Whether every alert in the list has been read at the place: each alert's key
     * ("placeId|headline|effective time") is in the "alert_read" preferences. An empty list counts
     * as read.
     */
    public static boolean isAllRead(long placeId, AlertHeadlinesInfo info) {
        if (info == null || info.list == null) {
            return true;
        }
        SharedPreferences read = AppContext.get().getSharedPreferences("alert_read", Context.MODE_PRIVATE);
        for (AlertHeadlinesInfo.AlertHeadline alert : info.list) {
            if (!read.contains(placeId + "|" + alert.headline_text + "|" + alert.effective_time)) {
                return false;
            }
        }
        return true;
    }

    public interface AlertCallback {
        /** The alerts, or null when the request failed. */
        void onAlertLoaded(AlertHeadlinesInfo alertHeadlinesInfo);
    }

    /** Current, hourly and daily weather in turn, saved as the place's forecast. */
    public void requestWeather(int placeId, float lat, float lon, WeatherCallback callback) {
        WeatherModule module = WeatherCore.getInstance().getWeatherModule();
        ForecastRs forecast = new ForecastRs();
        module.getWeatherDataRealtime(placeId, lat, lon, (code, msg, realtime) -> {
            if (realtime != null && realtime.realtime != null) {
                forecast.currently = realtime.realtime;
                module.saveCurrWeather(placeId, lat, lon, realtime.realtime);
                callback.onCurrent(realtime.realtime);
            }
            module.getWeatherDataHourly(placeId, lat, lon, (code2, msg2, hourly) -> {
                if (hourly != null && hourly.hourly != null) {
                    forecast.hourly = hourly.hourly;
                    callback.onHourly(hourly.hourly.list);
                }
                module.getWeatherDataDaily(placeId, lat, lon, (code3, msg3, daily) -> {
                    if (daily != null && daily.daily != null) {
                        forecast.daily = daily.daily;
                        callback.onDaily(daily.daily.list);
                    }
                    if (forecast.currently != null && forecast.hourly != null && forecast.daily != null) {
                        module.saveForecast(placeId, lat, lon, forecast);
                        module.saveYesterdayWeather(lat, lon, forecast.daily.list.get(0));
                    }
                    callback.onFinish();
                });
            });
        });
    }

    /** The place's alert headlines, saved as its current alerts. */
    public void requestAlerts(int placeId, float lat, float lon, AlertCallback callback) {
        WeatherModule module = WeatherCore.getInstance().getWeatherModule();
        module.getWeatherAlertHeadlines(placeId, lat, lon, (code, msg, info) -> {
            if (info != null) {
                module.saveCurrWeatherAlarm(placeId, lat, lon, info);
            }
            callback.onAlertLoaded(info);
        });
    }
}

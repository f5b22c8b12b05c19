/*
 * Decides whether an active-weather alert is due for a place and, if so, queues an
 * ActiveNotificationRunnable on the main looper. Unless the inherited toggle is muted,
 * sendActiveAlert first applies quiet hours, a minimum interval, a daily reset and a daily cap. It
 * then checks the user switch and its inputs, and scans the current and next hourly entries for
 * snow, fog, thunderstorm or ice codes to build the message and icon. bindActiveView fills the
 * views when ActiveNotificationConfig renders the notification.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.bits.LunarCalendar;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;
import app.config2.AppConfig;
import app.component.AppComponent;
import weather.notification.model.ActiveNotificationData;

import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.weather.forecast.channel.local.R;

public final class ActiveWeatherNotifier extends BaseWeatherNotifier {

    public ActiveWeatherNotifier() {
        super(NotificationType.WEATHER_ACTIVE);
    }

    @Override
    public final boolean sendIfNeeded(PlaceItem place, ForecastRs forecast) {
        Context context = ((AppComponent) WeatherAppUtils.getConfigInstance()).app;
        return sendActiveAlert(context, place, forecast);
    }

    /**
     * 判断并发送天气活动通知
     */
    public final boolean sendActiveAlert(Context context, PlaceItem cityItem, ForecastRs weatherItem) {
        Thread.currentThread().getName();

        // Read once up front and passed to the runnable. sendActiveAlert returns true once the
        // runnable is queued, not when it is shown, and each failed check returns false.
        boolean bl = AppInitializer.configLoaded;
        int count;
        if (!toggle.isMuted) {
            // Quiet hours block the send only when the toggle is enabled.
            if (TimeUtils.isQuietHours() && toggle.isEnabled) return false;

            long lastTime = LunarCalendar.getLastTime(type, AppInitializer.configLoaded);
            // The gap is measured in minutes. With tipIntervalsWeather "30" the limit is 1,800,000
            // ms, so a send 10 minutes (600,000 ms) ago returns false. A non-numeric setting
            // throws NumberFormatException, which lies outside the try below.
            boolean isIntervalOk = (System.currentTimeMillis() - lastTime) < 1000L * 60L * Integer.parseInt(AppInitializer.tipIntervalsWeather);
            if (isIntervalOk) return false;

            // 判断日期转换
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), lastTime)) {
                LunarCalendar.putCount(type, AppInitializer.configLoaded, 0);
            }

            // 判断发送推送次数
            count = LunarCalendar.getCount(type, AppInitializer.configLoaded);
            count++;
            // count is the number this send would be. With weatherTipsTimes "3" and 3 stored,
            // count becomes 4 and nothing is sent. The count is not saved here; it travels to the
            // runnable.
            if (count > Integer.parseInt(AppInitializer.weatherTipsTimes)) return false;
        } else {
            // When muted, all throttling is skipped and 0 is passed as the count.
            count = 0;
        }

        // The user switch is checked after the muted branch, so it applies either way; it defaults
        // to on.
        boolean alarm = AppConfig.getInstance().getBoolean("key_is_open_weather_active", true);
        if (!alarm) return false;

        if (cityItem == null) return false;
        if (weatherItem == null || weatherItem.currently == null) return false;
        if (weatherItem.hourly == null
            || com.google.android.play.core.appupdate.d_2.l(weatherItem.hourly.list)) return false;
        int size = weatherItem.hourly.list.size();

        int icon;
        String content;
        String weatherCode;
        try {
            String postfix = context.getResources().getString(R.string.push_type);
            content = "";
            icon = 0;
            weatherCode = "";
            // Looks at most two hours: the current hourly entry (i = 0) and the next (i = 1),
            // found by findCurrentHourIndex with skip false. Running past the list end returns
            // false.
            for (int i = 0; i < size && i < 2; i++) {
                int index = RainWeatherNotifier.findCurrentHourIndex(weatherItem, false) + i;
                if (index >= weatherItem.hourly.list.size()) {
                    return false;
                }
                ForecastHourlyData hourlyItem = weatherItem.hourly.list.get(index);
                weatherCode = (String) hourlyItem.weather_code.value;
                // 小时用index表示
                if (weatherCode.equals("snow_heavy")) {
                    String snowHeavy = context.getResources().getString(R.string.describe_txt_heavy_snow);
                    // i is the hour offset, so a fog code in the next hour formats with "1" and
                    // one in the current hour with "0".
                    content = String.format(postfix, snowHeavy, String.valueOf(i));
                    // Snow and fog codes use warn_yell; tstorm and ice_pellets use warn_red.
                    icon = R.drawable.warn_yell;
                } else if (weatherCode.equals("snow")) {
                    String snow = context.getResources().getString(R.string.describe_txt_snow);
                    content = String.format(postfix, snow, String.valueOf(i));
                    icon = R.drawable.warn_yell;
                } else if (weatherCode.equals("snow_light")) {
                    String snowLight = context.getResources().getString(R.string.describe_txt_light_snow);
                    content = String.format(postfix, snowLight, String.valueOf(i));
                    icon = R.drawable.warn_yell;
                } else if (weatherCode.equals("fog")) {
                    String snowLight = context.getResources().getString(R.string.describe_txt_fog);
                    content = String.format(postfix, snowLight, String.valueOf(i));
                    icon = R.drawable.warn_yell;
                } else if (weatherCode.equals("fog_light")) {
                    String snowLight = context.getResources().getString(R.string.describe_txt_light_fog);
                    content = String.format(postfix, snowLight, String.valueOf(i));
                    icon = R.drawable.warn_yell;
                } else if (weatherCode.equals("tstorm")) {
                    String snowLight = context.getResources().getString(R.string.describe_txt_storm);
                    content = String.format(postfix, snowLight, String.valueOf(i));
                    icon = R.drawable.warn_red;
                } else if (weatherCode.equals("ice_pellets")) {
                    String snowLight = context.getResources().getString(R.string.describe_txt_ice);
                    content = String.format(postfix, snowLight, String.valueOf(i));
                    icon = R.drawable.warn_red;
                }
                // The first hour with a matching code wins, so a current-hour match is not
                // overwritten by the next hour.
                if (!TextUtils.isEmpty(content)) {
                    break;
                }
            }

            if (TextUtils.isEmpty(content)) {
                return false;
            }
        } catch (Exception e) {
            // Any failure here cancels the alert, such as a missing resource, a null weather code
            // or a format error.
            return false;
        }

        int notifyIconRes = WeatherUtils.getNotificationIcon(cityItem);
        // 在主线程发送通知
        Handler handler = new Handler(Looper.getMainLooper());
        final ActiveNotificationRunnable runnable = new ActiveNotificationRunnable(
            bl, icon, content, weatherCode, cityItem, notifyIconRes,
            count, context);
        // The count and send time are saved inside the runnable, so they are written only after
        // this method has returned.
        handler.post(runnable);

        return true;
    }

    public static void bindActiveView(RemoteViews remoteViews, Context context, ActiveNotificationData data) {
        // Fills the warning icon, time and content from the data, and sets a fixed click prompt.
        // The background and icon are chosen from the weather code and whether it is night now.
        remoteViews.setImageViewResource(R.id.iv_warn, data.icon);
        remoteViews.setTextViewText(R.id.tv_time, data.time);
        remoteViews.setTextViewText(R.id.tv_content, data.content);
        remoteViews.setTextViewText(R.id.tv_click, context.getString(R.string.push_click));

        String weatherCode = data.weatherCode;
        remoteViews.setImageViewResource(R.id.weatherBg, WeatherUtils.getOvalBgRes(weatherCode, WeatherUtils.isNightNow()));
        remoteViews.setImageViewResource(R.id.weatherIcon, WeatherUtils.getSvgIconRes(weatherCode, WeatherUtils.isNightNow()));
    }
}

/*
 * Decides whether to post a strong-wind notification for the current place and posts it on the
 * main thread. notifyWind skips hours 1 to 4. It then scans the forecast's hourly entries for
 * today (hours 5 to 19) or tomorrow (hour 0 and after 19), keeping the fastest wind above 55 km/h
 * and its time. That speed picks the title, content and icon, and a per-type count, reset when the
 * last send was not today, stops a second send. A queued runnable stores the count and send time,
 * builds WindNotificationData and a NotifyBuilder with the two wind view factories, and wakes the
 * screen.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;
import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import app.analytics3.AnalyticsManager;
import app.bits.LunarCalendar;
import app.component.AppComponent;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.notification.test.ToggleState;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.notify.model.WindNotificationData;
import date.DateFormatter;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

import java.util.Objects;

public final class WindWarningNotifier extends BaseWeatherNotifier {

    public WindWarningNotifier() {
        super(NotificationType.TODAY_WIND);
    }

    @Override
    public boolean sendIfNeeded(final PlaceItem placeItem, final ForecastRs forecastRs) {
        // placeItem is unused, because notifyWind reads the current place itself; only the
        // forecast is passed on.
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        return notifyWind(AppComponent.appContext, toggle, forecastRs);
    }

    /**
     * @return notification was sent
     */
    public boolean notifyWind(final Context context, final ToggleState toggle, ForecastRs forecastRs) {
        final PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
        // The do-not-disturb check runs only when the toggle is not muted. A missing place always stops.
        if (!toggle.isMuted) {
            if (TimeUtils.isQuietHours() && toggle.isEnabled) {
                return false;
            }
            if (placeItem == null) {
                return false;
            }
        }
        if (placeItem == null) {
            return false;
        }

        // Hours 1 to 4 return false. Hour 0 passes and falls into the tomorrow branch, so at 00:30
        // the scan looks at the following calendar day.
        int hour = DateFormatter.getHour(System.currentTimeMillis());
        if (hour < 5 && hour > 0) {
            return false;
        }
        // A null forecast, a missing hourly block, or a list for which d_2.l returns true stops
        // here.
        if (forecastRs == null || forecastRs.hourly == null || d_2.l(forecastRs.hourly.list)) {
            return false;
        }
        String maxWindSpeedTime = "";
        double maxWindSpeed = 0;
        String content = "";
        final String title;
        //今天的风
        if (hour >= 5 && hour <= 19) {
            // The runnable posted below uses a copy of this field taken before posting.
            type = NotificationType.TODAY_WIND;
            // Keeps the fastest of today's hours above 55 km/h and skips entries with no wind
            // speed. For speeds 50, 60, 70, 65 the result is 70 with that hour's observation time;
            // because the comparison is strict, a tie keeps the earlier entry.
            for (ForecastHourlyData hourly : forecastRs.hourly.list) {
                if(TimeUtils.isSameDay(System.currentTimeMillis(), DateFormatter.parseTime((String) hourly.observation_time.value))) {
                    if(hourly.wind_speed == null)continue;
                    double windSpeed = WeatherUtils.getWindSpeedKmh(hourly.wind_speed);
                    if (windSpeed > 55) {
                        if (windSpeed > maxWindSpeed) {
                            maxWindSpeed = windSpeed;
                            maxWindSpeedTime = (String) hourly.observation_time.value;
                        }
                    }
                }
            }
        }
        //明天的风
        if ((hour > 19 && hour <= 24) || hour == 0) {
            type = NotificationType.TOMORROW_WIND;
            // Adds 24 hours to now, so the same-day test selects the next day's hourly entries.
            long millis = System.currentTimeMillis()+(1000*60*60*24);
            for (ForecastHourlyData hourly : forecastRs.hourly.list) {
                if(TimeUtils.isSameDay(millis, DateFormatter.parseTime((String) hourly.observation_time.value))) {
                    if(hourly.wind_speed == null)continue;
                    double windSpeed = WeatherUtils.getWindSpeedKmh(hourly.wind_speed);
                    if (windSpeed > 55) {
                        if (windSpeed > maxWindSpeed) {
                            maxWindSpeed = windSpeed;
                            maxWindSpeedTime = (String) hourly.observation_time.value;
                        }
                    }
                }
            }
        }
        int icon = com.weather.forecast.channel.local.R.drawable.ic_svg_warning_2;
        // Zero means no hour passed the 55 km/h filter, since maxWindSpeed is only set above it.
        if (maxWindSpeed == 0) {
            return false;
        }
        // From 75 km/h up, this uses title2 with txt2 (today) or txt4 (tomorrow) and keeps
        // ic_svg_warning_2. Below that, it uses title1 with txt1 or txt3 and
        // ic_svg_warning_yellow. For example, 80 km/h today gives title2, txt2 and
        // ic_svg_warning_2.
        if(maxWindSpeed >= 75){
            title = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_title2);
            if (NotificationType.TODAY_WIND == type) {
                content = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_txt2, placeItem.city);
            } else if (NotificationType.TOMORROW_WIND == type) {
                content = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_txt4, placeItem.city);
            }
        }else if(maxWindSpeed >= 55){
            title = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_title1);
            if (NotificationType.TODAY_WIND == type) {
                content = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_txt1, placeItem.city);
            } else if (NotificationType.TOMORROW_WIND == type) {
                content = context.getString(com.weather.forecast.channel.local.R.string.notify_wind_txt3, placeItem.city);
            }
            icon = com.weather.forecast.channel.local.R.drawable.ic_svg_warning_yellow;
        }else {
            title = "";
        }

        // The count resets to 0 when the last recorded send was on another day, so it counts only
        // today's sends.
        long lastSendTime = LunarCalendar.getLastTime(type, AppInitializer.configLoaded);
        if (!TimeUtils.isSameDay(System.currentTimeMillis(), lastSendTime)) {
            LunarCalendar.putCount(type, AppInitializer.configLoaded, 0);
        }
        // count is the total this send would make. Any earlier send today gives 2 or more and
        // stops; a first send gives 1, which the runnable stores.
        final int count = LunarCalendar.getCount(type, AppInitializer.configLoaded) + 1;
        if (count > 1) {
            return false;
        }

        final int smallIcon = WeatherUtils.getNotificationIcon(placeItem);
        // These locals are copied into finals because the anonymous runnable can capture only
        // effectively final values; title is already final.
        final String finalContent = content;
        final String finalTime = maxWindSpeedTime;
        final int finalIcon = icon;
        final NotificationType finalType = type;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().getName();
                // Count and send time are written here on the main thread, after notifyWind has
                // already returned true.
                String countKey = AppConfig2.instance.buildKey(finalType.getKey(), AppInitializer.configLoaded);
                AppConfig.getInstance().putInt2(countKey, count);
                long sendTime = System.currentTimeMillis();
                String timeKey = AppConfig2.instance.buildTimeKey(finalType.getKey(), AppInitializer.configLoaded);
                AppConfig.getInstance().putLong2(timeKey, sendTime);
                WindNotificationData windNotificationData = new WindNotificationData();
                // windType becomes the extra that WindIntentFactory puts on the tap intent, and
                // the same string is passed to d_2.e1.
                if(NotificationType.TODAY_WIND == finalType){
                    d_2.e1("today_wind");
                    windNotificationData.windType = "today_wind";
                }else if(NotificationType.TOMORROW_WIND == finalType){
                    d_2.e1("tomorrow_wind");
                    windNotificationData.windType = "tomorrow_wind";
                }
                windNotificationData.title = title;
                windNotificationData.smallIcon = smallIcon;
                windNotificationData.content = finalContent;
                windNotificationData.imageRes = finalIcon;
                windNotificationData.selectTime = finalTime;
                AnalyticsManager.INSTANCE.flush();
                // Uses id 999119 and the wind message key, with WindViewFactory passed first and
                // WindSmallViewFactory second. The callback is WindIntentFactory, which sets up
                // the tap intent.
                NotifyBuilder builder = new NotifyBuilder<>(
                        new NotifyParams(
                                999119,
                                "notification_weather_wind_notification_msg_id",
                                windNotificationData.smallIcon
                        ),
                        new WindViewFactory(),
                        new WindSmallViewFactory()
                );
                builder.fallback = WeatherAppUtils.INSTANCE;
                builder.callback = new WindIntentFactory();
                builder.ready = true;
                d_2.O0(context, builder, windNotificationData);

                Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
                final PowerManager power = (PowerManager) AppComponent.appContext.getSystemService(Context.POWER_SERVICE);
                // Wakes the screen only if it is off; the 5000 ms timeout on acquire lets the lock
                // release on its own.
                if (power != null && !power.isScreenOn()) {
                    PowerManager.WakeLock wakeLock = power.newWakeLock(
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
                    wakeLock.acquire(5000);//申请SCREEN_BRIGHT_WAKE_LOCK亮屏5秒
                }
            }
        });
        return true;
    }

    /**
     * Both wind view factories use this. The time shown is the moment of rendering, not
     * selectTime.
     */
    static public void fillWindViews(WindNotificationData data, RemoteViews views) {
        views.setTextViewText(R.id.title, data.title);
        views.setTextViewText(R.id.content, data.content);
        // imageRes is the icon picked in notifyWind: ic_svg_warning_2 from 75 km/h,
        // ic_svg_warning_yellow from 55 km/h.
        views.setImageViewResource(com.weather.forecast.channel.local.R.id.iiiiiii, data.imageRes);
        views.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat));
    }
}

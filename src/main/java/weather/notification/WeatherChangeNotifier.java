/*
 * Decides when a "weather change" notification is due, meaning rain starting or stopping between
 * the current hour and a configured number of hours ahead, and then shows it. sendIfNeeded reads a
 * per-place record holding "weatherCode,timeMillis" and today's count. It then calls
 * recordChangeAndCheck, which either shows the notification right away or stores the later code
 * with a time rounded to the hour. showNotificationNow wakes the screen and calls
 * tryShowNotification. That method applies quiet hours and a minimum gap between shows, saves the
 * show time, and posts HourChangeTask, which calls back into sendChangeNotification.
 * sendChangeNotification builds the two layouts, sets the click target to MainActivity, and passes
 * the builder to d_2.O0.
 */
package weather.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.ui.main.model.MainTitleTip;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.weather.forecast.channel.local.R;
import analytics.EventReporter;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;
import app.component.AppComponent;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.widget.init.AppInitializer;
import app.weather.util.WeatherAppUtils;
import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifydata.WeatherChangeData;
import app.util.ConfigStorage;
import app.analytics3.AnalyticsManager;
import app.weather.WeatherUtils;

import java.util.Calendar;

/**
 * 天气变化通知
 */
public final class WeatherChangeNotifier extends BaseWeatherNotifier {

    public WeatherChangeNotifier() {
        super(NotificationType.WEATHER_CHANGE);
    }


    @Override
    public boolean sendIfNeeded(PlaceItem location, ForecastRs forecastRs) {
        // A missing forecast or hourly block stops the check early, and so does a user setting
        // turned off. The setting defaults to on.
        if (forecastRs == null || forecastRs.hourly == null) {
            return false;
        }
        if (!AppConfig.getInstance().getBoolean("key_is_open_weather_change", true)) {
            return false;
        }
        // 判断是否同一个地址 上次通知的时间和天气code
        String cityKey = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getPlaceKey(location);
        // The stored record is kept per place key. An empty string means nothing has been recorded
        // for this place yet.
        String lastStr = AppConfig.getInstance().getString("key_last_change_type_and_time" + cityKey, "");
        int posNow = RainWeatherNotifier.findCurrentHourIndex(forecastRs, false);
        // The list must reach posNow so that the current entry exists.
        if (d_2.l(forecastRs.hourly.list) || forecastRs.hourly.list.size() <= posNow) {
            return false;
        }
        ForecastHourlyData data = forecastRs.hourly.list.get(posNow);
        ForecastHourlyData data_intervals;
        // 多个小时后的数据
        try {
            int intervals_change = 4;
            int intervals = Integer.parseInt(AppInitializer.tipIntervalsChange);
            if (intervals >= forecastRs.hourly.list.size()) {
                return false;
            }
            intervals_change = intervals;
            data_intervals = forecastRs.hourly.list.get(posNow + intervals_change);
        } catch (Exception e) {
            posNow = posNow + 4;
            if (posNow >= forecastRs.hourly.list.size()) {
                return false;
            }
            data_intervals = forecastRs.hourly.list.get(posNow);
        }

        NotificationType type = NotificationType.WEATHER_CHANGE;
        String todayChangeCountKey = AppConfig2.INSTANCE.getCountKey(type.getKey(), AppInitializer.configLoaded);
        int todayCount = AppConfig.getInstance().getInt(todayChangeCountKey, 0);
        Calendar calendar = Calendar.getInstance();
        // "".split(",") has length 1, so the left side is true exactly when no record exists.
        // Either no record or a zero count today takes this path and sets the count to 1.
        if (TextUtils.isEmpty(lastStr) && lastStr.split(",").length < 2
                || todayCount == 0) {
            // 首次：记录次数并检查变化
            AppConfig.getInstance().putInt2(AppConfig2.INSTANCE.getCountKey(type.getKey(), AppInitializer.configLoaded), 1);
            // The base time moves 3 seconds ahead before the interval hours are added in
            // recordChangeAndCheck.
            calendar.add(Calendar.SECOND, 3);
            return recordChangeAndCheck(calendar, data, data_intervals, location, forecastRs);
        }
        // a.已超过上次记录的时间
        String[] results = lastStr.split(",");
        String lastCode = results[0];
        long lastTime = Long.parseLong(results[1]);
        long currentTime = calendar.getTimeInMillis();
        // Once the recorded time has passed, a new comparison runs whatever the codes were.
        if (currentTime > lastTime) {
            return recordChangeAndCheck(calendar, data, data_intervals, location, forecastRs);
        }
        // b.未超过上次记录的时间
        if (!WeatherUtils.isRainCode(lastCode)) {
            // 上次不是下雨，判断此次是否转为下雨且降水概率达到阈值，则push该变化
            if (!WeatherUtils.isRainCode((String) data.weather_code.value)) {
                if (WeatherUtils.isRainCode((String) data_intervals.weather_code.value) && ((Number) data_intervals.precipitation_probability.value).doubleValue() >= MainTitleTip.self_precipitation_probability) {
                    // 天气变化，进行记录
                    return recordChangeAndCheck(calendar, data, data_intervals, location, forecastRs);
                }
            }
        } else {
            // 上次是下雨，判断此次是否雨停
            if (!WeatherUtils.isRainCode((String) data_intervals.weather_code.value)) {
                if (WeatherUtils.isRainCode((String) data.weather_code.value)) {
                    // 天气变化，进行记录
                    return recordChangeAndCheck(calendar, data, data_intervals, location, forecastRs);
                }
            }
        }
        return false;
    }

    /**
     * Muting skips both quiet hours and the gap check. A null place always stops.
     */
    public boolean tryShowNotification(final Context context, final PlaceItem location, final ForecastRs forecastRs) {
        Thread currentThread = Thread.currentThread();
        currentThread.getName();

        if (!toggle.isMuted) {
            if (TimeUtils.isQuietHours() && toggle.isEnabled) {
                return false;
            }
            // When not muted, shows at most one change notification per tipIntervalsChange hours;
            // for example, "4" means 14,400,000 ms. A value that does not parse as an integer
            // falls back to 4 hours.
            long lastTime = ConfigStorage.getLongValue(context, "SAVE_CHANGE_PUSH_SHOW_TIME");
            long currentTime = System.currentTimeMillis();
            int intervals = 4;
            try {
                intervals = Integer.parseInt(AppInitializer.tipIntervalsChange);
            } catch (Exception e) {
            }
            // The multiplication is done in long because the 1000L literal forces it, so large
            // hour values do not overflow int.
            long time = intervals * 1000L * 60 * 60;
            if ((currentTime - lastTime) < time) {
                return false;
            }
        }

        if (null == location) {
            return false;
        }

        // The show time is saved before the task runs. A missing forecast saves nothing and
        // returns false.
        if (null != forecastRs && null != forecastRs.hourly) {
            ConfigStorage.putValue(context, "SAVE_CHANGE_PUSH_SHOW_TIME", System.currentTimeMillis());
            int res = WeatherUtils.getNotificationIcon(location);

            // The notification is built later on the main thread. true only means the task was
            // queued.
            new Handler(Looper.getMainLooper()).post(new HourChangeTask(forecastRs, context, location, res));
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the notification path is taken now. Otherwise it records the later
     * hour's code and returns false.
     */
    public boolean recordChangeAndCheck(Calendar calendar, ForecastHourlyData data, ForecastHourlyData dataCheck, PlaceItem location, ForecastRs forecastRs) {
        if (WeatherUtils.isRainCode((String) data.weather_code.value)) {
            // 当前下雨，之后不下雨（即刻触发）
            if (!WeatherUtils.isRainCode((String) dataCheck.weather_code.value)) {
                return showNotificationNow(location, forecastRs);
            }
        } else {
            // 当前未下雨，之后下雨（即刻触发）
            if (WeatherUtils.isRainCode((String) dataCheck.weather_code.value)) {
                // Rain starting also needs the later hour's precipitation probability to reach the
                // MainTitleTip threshold. For example, if the threshold is 50, a probability of 40
                // is only recorded.
                if (((Number) dataCheck.precipitation_probability.value).doubleValue() >= MainTitleTip.self_precipitation_probability) { // 降水概率达到阈值
                    return showNotificationNow(location, forecastRs);
                }
            }
        }
        // 记录数据
        int intervals = 4;
        try {
            intervals = Integer.parseInt(AppInitializer.tipIntervalsChange);
        } catch (Exception e) {
        }
        // For example, from 14:25 with 4 hours this gives 18:00:00. The milliseconds of the
        // current time are left unchanged. The first-time path started 3 seconds later.
        calendar.add(Calendar.HOUR_OF_DAY, intervals);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        String cityKey = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getPlaceKey(location);
        // The stored value is "code,millis", which is what sendIfNeeded splits and parses on the
        // next call.
        String value = dataCheck.weather_code.value + "," + calendar.getTimeInMillis();
        AppConfig.getInstance().putString2("key_last_change_type_and_time" + cityKey, value);
        AppConfig.getInstance().apply();
        return false;
    }

    /**
     * Wakes the screen when it is off, then goes through the same gates as any other show. The
     * return value is tryShowNotification's result.
     */
    public boolean showNotificationNow(PlaceItem location, ForecastRs forecastRs) {
        // 亮屏
        Context context = ((AppComponent) WeatherAppUtils.getConfigInstance()).context;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isScreenOn()) {
            @SuppressLint("InvalidWakeLockTag")
            PowerManager.WakeLock wt = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                    PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
            wt.acquire(5000);
            wt.release();
        }
        // 即刻通知
        Context appContext = ((AppComponent) WeatherAppUtils.getConfigInstance()).context;
        return tryShowNotification(appContext, location, forecastRs);
    }

    public static void sendChangeNotification(final Context context, WeatherChangeData data) {
        // Binder for the _12 layout. Its bindings are the same as the default one; only the layout
        // id differs.
        NotificationViewBinder layout12 = new NotificationViewBinder() {
            @Override
            public void bindViews(NotificationData data, RemoteViews contentView) {
                WeatherChangeData changeData = (WeatherChangeData) data;
                contentView.setTextViewText(R.id.locName, changeData.place.city);
                contentView.setTextViewText(R.id.time, changeData.timeText);
                contentView.setTextViewText(R.id.hint, changeData.hint);
                // The title text is set only below Android 12 (API 31).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    contentView.setTextViewText(R.id.tv_title, context.getString(R.string.notice_txt_weather_change));
                }
                contentView.setTextViewText(R.id.tv_click, context.getString(R.string.push_click));
                // The icon and the oval background both follow the weather code of the hourly
                // entry that was passed in, not the current hour.
                contentView.setImageViewResource(R.id.weatherImg, WeatherUtils.getSvgIconRes((String) changeData.hourly.weather_code.value, false));
                contentView.setInt(R.id.weatherBg, "setBackgroundResource", WeatherUtils.getOvalBgRes((String) changeData.hourly.weather_code.value, false));
            }

            @Override
            public int getLayoutId(NotificationData data) {
                return R.layout.view_notification_weather_change_12;
            }

            @Override
            public void release() {
            }
        };
        NotificationViewBinder layout = new NotificationViewBinder() {
            @Override
            public void bindViews(NotificationData data, RemoteViews contentView) {
                WeatherChangeData changeData = (WeatherChangeData) data;
                contentView.setTextViewText(R.id.locName, changeData.place.city);
                contentView.setTextViewText(R.id.time, changeData.timeText);
                contentView.setTextViewText(R.id.hint, changeData.hint);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    contentView.setTextViewText(R.id.tv_title, context.getString(R.string.notice_txt_weather_change));
                }
                contentView.setTextViewText(R.id.tv_click, context.getString(R.string.push_click));
                contentView.setImageViewResource(R.id.weatherImg, WeatherUtils.getSvgIconRes((String) changeData.hourly.weather_code.value, false));
                contentView.setInt(R.id.weatherBg, "setBackgroundResource", WeatherUtils.getOvalBgRes((String) changeData.hourly.weather_code.value, false));

            }

            @Override
            public int getLayoutId(NotificationData data) {
                return R.layout.view_notification_weather_change;
            }

            @Override
            public void release() {
            }
        };

        // Notification id 999113 and the message-id key are used together with the place-based id
        // from the data.
        NotifyBuilder builder = new NotifyBuilder<>(
                new NotifyParams(999113, "notification_weather_change_notification_msg_id", data.notifyId),
                layout,
                layout12
                );
        builder.callback = new NotificationClickHandler() {
            @Override
            public void applyIntentExtras(NotificationData data, Intent intent) {
                // These extras go into the intent that opens MainActivity on tap.
                intent.putExtra("action", "4");
                intent.putExtra("enter_app_from_type", "enter_app_from_change_notification");
            }

            @Override
            public Class getActivityClass(NotificationData data) {
                return MainActivity.class;
            }

        };
        builder.ready = true;
        d_2.O0(context, builder, data);
        // The success event and the flush run after d_2.O0 returns. HourChangeTask catches any
        // exception thrown before that point.
        EventReporter.INSTANCE.onEvent("weather_change_success");
        d_2.e1("change_notification");
        AnalyticsManager.INSTANCE.flush();
    }
}

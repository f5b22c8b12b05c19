/*
 * Decides whether a rain alert is due for a place and queues a RainNotificationRunnable on the
 * main looper. sendRainAlert applies throttling unless muted, then compares the current-conditions
 * code with the next hourly entry to pick one of four rain message types. pushRainNotification
 * builds the text and records the send time. checkAndMarkSent lets each type go out once per city,
 * and the day-change step resets per-city values under the same key names. findCurrentHourIndex is
 * shared with ActiveWeatherNotifier.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bits.LunarCalendar;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.component.AppComponent;
import date.DateFormatter;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.ui.main.model.MainTitleTip;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.weather.forecast.channel.local.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 降雨提醒
 */
public final class RainWeatherNotifier extends BaseWeatherNotifier {

    public RainWeatherNotifier() {
        super(NotificationType.WEATHER_RAIN);
    }

    @Override
    public final boolean sendIfNeeded(PlaceItem place, ForecastRs forecast) {
        Context context = ((AppComponent) WeatherAppUtils.getConfigInstance()).app;
        return sendRainAlert(context, place, forecast);
    }

    /**
     * 判断并发送降雨通知
     */
    public final boolean sendRainAlert(Context context, PlaceItem city, ForecastRs forecast) {
        // sendRainAlert returns true only when pushRainNotification queued a runnable; any
        // exception in the hourly analysis returns false.
        Thread.currentThread().getName();
        // When toggle.isMuted is set, the quiet-time, interval, switch and day-change steps are all
        // bypassed, and the current hour is taken as index 0.
        if (!toggle.isMuted) {
            if (TimeUtils.isQuietHours() && toggle.isEnabled) return false;

            long lastTime = LunarCalendar.getLastTime(type, AppInitializer.configLoaded);
            // The minimum gap comes from tipIntervalsRain in minutes. With "60", a send 59 minutes
            // ago gives 3,540,000 < 3,600,000 and is refused.
            boolean isIntervalOk = (System.currentTimeMillis() - lastTime) < 1000L * 60L * Integer.parseInt(AppInitializer.tipIntervalsRain);
            if (isIntervalOk) {
                return false;
            }

            // Unlike the active alert, this user switch is skipped when muted.
            boolean alarm = AppConfig.getInstance().getBoolean("key_is_alarm_weather_rain", true);
            if (!alarm) {
                return false;
            }
            boolean bl = TimeUtils.isSameDay(System.currentTimeMillis(), lastTime);
            // On a new day, clears the four per-city values whose key suffixes match the rainType
            // strings checkAndMarkSent builds its keys from.
            if (!bl && city != null) {
                LunarCalendar.putCountByKey(city.id + "_" + "later_change_heavy_rain", AppInitializer.configLoaded, 0);
                LunarCalendar.putCountByKey(city.id + "_" + "later_change_light_rain", AppInitializer.configLoaded, 0);
                LunarCalendar.putCountByKey(city.id + "_" + "later_rain", AppInitializer.configLoaded, 0);
                LunarCalendar.putCountByKey(city.id + "_" + "later_heavy_rain", AppInitializer.configLoaded, 0);
            }
        }
        if (city == null) {
            return false;
        }
        if (forecast == null || forecast.hourly == null) {
            return false;
        }

        try {
            //当天的天气
            String weatherCode1 = (String) forecast.daily.list.get(0).weather_code.value;

            //当前小时的天气
            int index = findCurrentHourIndex(forecast, toggle.isMuted);
            ForecastHourlyData weather_data = forecast.hourly.list.get(index);
            // Needs an entry after the current one. If the current hour is the last, get throws
            // and the catch returns false.
            ForecastHourlyData weather_data_next = forecast.hourly.list.get(index + 1);
            // The present code comes from forecast.currently rather than the hourly entry at
            // index. The comparisons below pair it with the next hour.
            String weatherCode_0 = (String) forecast.currently.weather_code.value;
            String weatherCode_now = (String) weather_data.weather_code.value;
            String weatherCode_next = (String) weather_data_next.weather_code.value;

            // Branch order matters: a heavy next hour with no rain now matches later_heavy_rain
            // before the general later_rain test. When no branch matches, nothing is sent.
            if (weatherCode_0.equals("rain_light") && (weatherCode_next.equals("rain") || weatherCode_next.equals("rain_heavy"))) {
                //计算降雨时长,超过24小时不提醒
                int result = countRainHours(index, forecast);
                // 100 marks a rain run longer than 24 hours. Otherwise countRainHours has left the
                // run length in RainCounter.hours for the message.
                if (result == 100) {
                    return false;
                }
                return pushRainNotification(context, city, "later_change_heavy_rain", toggle.isMuted);
                //雨级别变小类型提醒
            } else if ((weatherCode_0.equals("rain") || weatherCode_0.equals("rain_heavy")) && weatherCode_next.equals("rain_light")) {
                return pushRainNotification(context, city, "later_change_light_rain", toggle.isMuted);
                //当前无雨,下一小时有大雨类型提醒
            } else if (!WeatherUtils.isRainCode(weatherCode_0) && weatherCode_next.equals("rain_heavy")) {
                return pushRainNotification(context, city, "later_heavy_rain", toggle.isMuted);
                //当前无雨,下一小时有降雨类型提醒
            } else if (!WeatherUtils.isRainCode(weatherCode_0) && MainTitleTip.isRain(weather_data_next)) {
                return pushRainNotification(context, city, "later_rain", toggle.isMuted);
                //都不符合,不发提醒
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 找到与当前小时对应的逐小时数据的index，skip为true时直接返回0
     */
    public static int findCurrentHourIndex(ForecastRs forecastItem, boolean skip) {
        // Matches by formatting both times as day, month, year and hour in the default time zone.
        // An entry at 14:00 and a current time of 14:37 on the same day give equal strings. The
        // first match wins; with no match, 0 is returned.
        int index = 0;
        List<ForecastHourlyData> hourly = forecastItem.hourly.list;
        if (skip) {
            return index;
        } else {
            for (int i = 0; i < hourly.size(); i++) {
                long newsTime = DateFormatter.parseTime(hourly.get(i).observation_time.value);
                long currentTime = System.currentTimeMillis();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH");
                Date date1 = new Date(newsTime);
                Date date2 = new Date(currentTime);
                String formatTime1 = simpleDateFormat.format(date1);
                String formatTime2 = simpleDateFormat.format(date2);
                if (formatTime1.equals(formatTime2)) {
                    index = i;
                    break;
                }
            }
            return index;
        }
    }

    /**
     * 计算从start开始的连续降雨时长，超过24小时返回100，否则返回降雨结束的index
     */
    public static int countRainHours(int start, ForecastRs weatherItem) {
        List<ForecastHourlyData> listHourItem = weatherItem.hourly.list;
        // Reset first, so a run over 24 hours leaves 0 behind.
        RainCounter.hours = 0;
        int result = start;
        // Walks forward while the code is one of nine rain, drizzle or thunderstorm codes.
        // Example: start 5, entries 5 to 7 rainy, 8 dry gives result 8 and hours 3;
        // RainCounter.hours becomes 3 and 8 is returned.
        while (result < listHourItem.size()) {
            String weatherCode = (String) listHourItem.get(result).weather_code.value;
            if (weatherCode.equals("rain_heavy") || weatherCode.equals("rain") || weatherCode.equals("rain_light") || weatherCode.equals("freezing_rain_heavy") || weatherCode.equals("freezing_rain") || weatherCode.equals("freezing_rain_light") || weatherCode.equals("freezing_drizzle") || weatherCode.equals("drizzle") || weatherCode.equals("tstorm")) {

            } else {
                break;
            }
            result++;
        }

        int hours = result - start;
        if (hours <= 24) {
            RainCounter.hours = hours;
            return result;
        } else {
            // A run of 25 hours or more returns 100 and leaves RainCounter.hours at 0.
            result = 100;
            return result;
        }
    }

    /**
     * isTest bypasses checkAndMarkSent, so muted sends neither check nor set the per-city flag.
     */
    public final boolean pushRainNotification(Context context,PlaceItem city, String rainType, boolean isTest) {
        String nowTime = new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis()));
        String addressDes = city.city;
        String strDes = "";
        String tipsTitle = "";
        String content = "";
        // Only the branch whose rainType matches can fill the texts, and strDes doubles as the
        // signal that one did.
        if (rainType.equals("later_change_heavy_rain") && (isTest || checkAndMarkSent(city, rainType))) {
            tipsTitle = context.getResources().getString(R.string.push_txt_stop1);
            // The hour count comes from RainCounter.hours, set by countRainHours just before in
            // sendRainAlert. strDes joins title and body and substitutes the %1$s placeholder by
            // hand.
            content = context.getResources().getString(R.string.push_txt_stop2, "" + RainCounter.hours);
            strDes = (context.getResources().getString(R.string.push_txt_stop1) + context.getResources().getString(R.string.push_txt_stop2)).replace("%1$s",RainCounter.hours + "");

        }
        if (rainType.equals("later_change_light_rain") && (isTest || checkAndMarkSent(city, rainType))) {
            tipsTitle = context.getResources().getString(R.string.push_txt_lighter1);
            // The other three types format with a fixed "1".
            content = context.getResources().getString(R.string.push_txt_lighter2, "1");
            strDes = (context.getResources().getString(R.string.push_txt_lighter1) + context.getResources().getString(R.string.push_txt_lighter2)).replace("%1$s", "1");
        }
        if (rainType.equals("later_rain") && (isTest || checkAndMarkSent(city, rainType))) {
            tipsTitle = context.getResources().getString(R.string.push_txt_about1);
            content = context.getResources().getString(R.string.push_txt_about2, "1");
            strDes = (context.getResources().getString(R.string.push_txt_about1) + context.getResources().getString(R.string.push_txt_about2)).replace("%1$s", "1");
        }
        if (rainType.equals("later_heavy_rain") && (isTest || checkAndMarkSent(city, rainType))) {
            tipsTitle = context.getResources().getString(R.string.push_txt_heavy1);
            content = context.getResources().getString(R.string.push_txt_heavy2, "1");
            strDes = (context.getResources().getString(R.string.push_txt_heavy1) + context.getResources().getString(R.string.push_txt_heavy2)).replace("%1$s", "1");
        }
        // Empty when rainType is unknown or its flag was already set; then nothing is sent and no
        // time is recorded.
        if (strDes.equals("")) {
            return false;
        }

        // 记录发送提醒的时间
        boolean configLoaded = AppInitializer.configLoaded;
        long sendTime = System.currentTimeMillis();
        String key = type.getKey();
        String fullKey = AppConfig2.INSTANCE.timeKey(key, configLoaded);
        // Only the send time is stored; rain alerts keep no daily count.
        AppConfig.getInstance().putLong2(fullKey, sendTime);

        int notifyIconRes = WeatherUtils.getNotificationIcon(city);
        // 在主线程发送通知
        Handler handler = new Handler(Looper.getMainLooper());
        // nowTime fills two constructor slots, and addressDes is the city name.
        final RainNotificationRunnable runnable = new RainNotificationRunnable(
            city, nowTime, tipsTitle, content, nowTime, addressDes, notifyIconRes, rainType, context);
        handler.post(runnable);

        return true;
    }

    public static boolean checkAndMarkSent(PlaceItem city, String typeKey) {
        String typedKey = city.id + "_" + typeKey;
      
        String fullKey = AppConfig2.INSTANCE.typedKey(typedKey, AppInitializer.configLoaded);
        // hasSend is true when the stored value is below 1, meaning not yet marked. It is then set
        // to 1, so the next call for the same city and type returns false.
        boolean hasSend = AppConfig.getInstance().getInt(fullKey, 0) < 1;
        if (hasSend) {
            String fullKey2 = AppConfig2.INSTANCE.typedKey(typedKey, AppInitializer.configLoaded);
            AppConfig.getInstance().putInt2(fullKey2, 1);
            return true;
        }

        return false;
    }
}

/*
 * Decides whether to post a heavy-rain notification for today or tomorrow, based on the daily
 * precipitation forecast and the current hour. notifyBigRain checks quiet hours, the current place
 * and the hour. It finds today's entry in the daily list, reads its own or the next day's qpf, and
 * returns false below 50. It picks a title and icon for the 50–100 or 100-and-up tier, and limits
 * sending to one notification per type per day. Building and posting happen in a Runnable on the
 * main looper, which also stores the count and time and may wake the screen. Both layout binders
 * and the fallback style use updateViews to fill the shared views.
 */
package weather.notification;

import android.annotation.SuppressLint;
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
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import app.bits.LunarCalendar;
import app.component.AppComponent;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import date.DateFormatter;
import app.widget.init.AppInitializer;
import app.weather.util.WeatherAppUtils;
import app.prefs.RainNavigator;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifydata.RainNotifyData;
import app.notification.test.ToggleState;
import app.analytics3.AnalyticsManager;
import app.weather.WeatherUtils;

import java.util.Objects;

/**
 * 大雨通知
 */
public final class BigRainNotifier extends BaseWeatherNotifier {

    public BigRainNotifier() {
        super(NotificationType.TODAY_BIG_RAIN);
    }

    /**
     * The application context comes from the app component, and the inherited toggle is passed on.
     * notifyBigRain looks up the current place on its own.
     */
    @Override
    public boolean sendIfNeeded(PlaceItem location, ForecastRs forecastRs) {
        Context context = ((AppComponent) WeatherAppUtils.getConfigInstance()).context;

        return notifyBigRain(context, toggle, forecastRs);
    }

    /**
     * 今日或者明日大雨通知
     */
    public boolean notifyBigRain(final Context context, ToggleState toggleState, final ForecastRs mBaseRsData) {
        final PlaceItem location = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
        // When muted, the quiet-hours check is skipped. A missing location always stops.
        if (!toggleState.isMuted) {
            if (TimeUtils.isQuietHours() && toggleState.isEnabled) {
                return false;
            }
        }
        if (location == null) {
            return false;
        }
        int currentHour = DateFormatter.getHour(System.currentTimeMillis());
        // Hours 1 through 4 never notify. Hour 0 is still allowed and is handled below as
        // "tomorrow".
        if (currentHour < 5 && currentHour > 0) {
            return false;
        }
        String title = "";
        String content = "";
        double qpf = 0D;
        int cu_pos = 0;
        // If the forecast, its daily block or its list fails these checks, control skips to the
        // final return false.
        if (null != mBaseRsData && null != mBaseRsData.daily && !d_2.l(mBaseRsData.daily.list)) {
            //找出预报数据中，当前时间所处的索引位置
            for (int i = 0; i < mBaseRsData.daily.list.size(); i++) {
                // cu_pos becomes the first entry whose time is at or after the start of today. If
                // no entry qualifies, cu_pos stays 0.
                if (DateFormatter.parseTime(mBaseRsData.daily.list.get(i).observation_time.value) >= DateFormatter.getDayStart(System.currentTimeMillis())) {
                    cu_pos = i;
                    break;
                }
            }
            //早上5点到晚上7点，拿当天的预报数据
            if (currentHour >= 5 && currentHour <= 19) {
                //切换为今日大雨通知
                type = NotificationType.TODAY_BIG_RAIN;
                // Despite the variable name, this is the daily entry for today.
                ForecastDailyData hourly = mBaseRsData.daily.list.get(cu_pos);
                if (hourly.qpf == null) {
                    return false;
                } else {
                    Objects.toString(hourly.qpf.value);
                    // Only values of 50 or more are kept. For example, 35 gives 0, and the method
                    // returns false further down. A value of 72 is kept as is.
                    qpf = ((Number) hourly.qpf.value).doubleValue() >= 50D ? ((Number) hourly.qpf.value).doubleValue() : 0;
                }
            }
            //晚上7点以后（含0点），拿明天的预报数据
            if ((currentHour > 19 && currentHour <= 24) || currentHour == 0) {
                //切换为明日大雨通知
                type = NotificationType.TOMORROW_BIG_RAIN;
                // At hour 0 or after 19, the method needs one more entry after today's. If the
                // list ends at today, it stops.
                if (cu_pos + 1 >= mBaseRsData.daily.list.size()) return false;
                ForecastDailyData demain = mBaseRsData.daily.list.get(cu_pos + 1);
                if (demain.qpf == null) {
                    return false;
                } else {
                    Objects.toString(demain.qpf.value);
                    // The hour ranges of the two branches do not overlap, so qpf is still 0 here
                    // when tomorrow's value is below 50.
                    qpf = ((Number) demain.qpf.value).doubleValue() >= 50D ? ((Number) demain.qpf.value).doubleValue() : qpf;
                }
            }
            // This rejects three cases: sub-50 values, hours that match neither branch, and a qpf
            // value of exactly 0.
            if (qpf == 0) {
                return false;
            }
            final int icId;

            // Tiers: 120 gives title2, the warning_2 icon and text txt2 (today) or txt4
            // (tomorrow). A value of 72 gives title1, the yellow icon and txt1 or txt3. City names
            // are formatted into the text.
            if (qpf >= 100D) {
                title = context.getString(com.weather.forecast.channel.local.R.string.notify_water_title2);
                if (NotificationType.TODAY_BIG_RAIN == type) {
                    content = context.getString(com.weather.forecast.channel.local.R.string.notify_water_txt2, location.city);
                } else if (NotificationType.TOMORROW_BIG_RAIN == type) {
                    content = context.getString(com.weather.forecast.channel.local.R.string.notify_water_txt4, location.city);
                }
                icId = com.weather.forecast.channel.local.R.drawable.ic_svg_warning_2;
            } else if (qpf >= 50D) {
                icId = com.weather.forecast.channel.local.R.drawable.ic_svg_warning_yellow;
                title = context.getString(com.weather.forecast.channel.local.R.string.notify_water_title1);
                if (NotificationType.TODAY_BIG_RAIN == type) {
                    content = context.getString(com.weather.forecast.channel.local.R.string.notify_water_txt1, location.city);
                } else if (NotificationType.TOMORROW_BIG_RAIN == type) {
                    content = context.getString(com.weather.forecast.channel.local.R.string.notify_water_txt3, location.city);
                }
            } else {
                icId = com.weather.forecast.channel.local.R.drawable.ic_svg_warning_2;
            }

            long showTime = LunarCalendar.getLastTime(type, AppInitializer.configLoaded);
            // When the last recorded show time is on a different day, the count for this type
            // resets to 0 first.
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), showTime)) {
                LunarCalendar.putCount(type, AppInitializer.configLoaded, 0);
            }

            int count = LunarCalendar.getCount(type, AppInitializer.configLoaded);
            count ++;

            // Since the count was already incremented, any stored count of 1 or more blocks a
            // second notification of the same type.
            if (count > 1) {
                return false;
            }

            // The notification id depends on the place. Locals are copied into finals so the
            // anonymous Runnable can capture them.
            int notifyId = WeatherUtils.getNotificationIcon(location);
            final String finalContent = content;
            final String finalTitle = title;
            final int finalNotifyId = notifyId;
            final int finalCount = count;
            final NotificationType finalType = type;
            // Posting here means the count and time are stored only when the Runnable runs, not
            // when this method returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Thread currentThread = Thread.currentThread();
                    currentThread.getName();

                    // 记录今日通知次数和通知时间
                    AppConfig.getInstance().putInt2(AppConfig2.INSTANCE.getCountKey(finalType.getKey(), AppInitializer.configLoaded), finalCount);
                    long now = System.currentTimeMillis();
                    AppConfig.getInstance().putLong2(AppConfig2.INSTANCE.getTimeKey(finalType.getKey(), AppInitializer.configLoaded), now);
                    // The tag, and the string passed to d_2.e1, both follow the captured type.
                    final RainNotifyData data = new RainNotifyData();
                    if (NotificationType.TODAY_BIG_RAIN == finalType) {
                        d_2.e1("today_water");
                        data.tag = "today_water";
                    } else if (NotificationType.TOMORROW_BIG_RAIN == finalType) {
                        d_2.e1("tomorrow_water");
                        data.tag = "tomorrow_water";
                    }
                    data.title = finalTitle;
                    data.notifyId = finalNotifyId;
                    data.body = finalContent;
                    data.icon = icId;
                    AnalyticsManager.INSTANCE.flush();
                    // Notification id 999120 and the message-id key are used together with the
                    // place-based id. The two binders are the default big-rain layout and the _12
                    // layout.
                    NotifyBuilder builder = new NotifyBuilder<>(
                            new NotifyParams(999120, "notification_weather_big_rain_notification_msg_id", data.notifyId),
                            new BigRainViewBinder(),
                            new BigRainViewBinder(R.layout.view_notification_weather_big_rain_12)
                    );
                    // The bad-weather style supplies the background images and the
                    // LoadingAdsActivity target. RainNavigator is set as the callback.
                    builder.fallback = new BigRainBadWeatherStyle();
                    builder.callback = new RainNavigator();
                    builder.ready = true;
                    d_2.O0(context, builder, data);

                    // 亮屏
                    Context appContext = ((AppComponent) WeatherAppUtils.getConfigInstance()).context;
                    PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
                    // The screen is woken only when it is off. A missing PowerManager skips this
                    // step.
                    if (pm != null && !pm.isScreenOn()) {
                        @SuppressLint("InvalidWakeLockTag")
                        PowerManager.WakeLock wt = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                                PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
                        wt.acquire(5000);
                        wt.release();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Title, body and icon come from the data. The time shown is the moment of binding, not the
     * forecast time.
     */
    public static void updateViews(RainNotifyData data, RemoteViews contentView) {
        contentView.setTextViewText(R.id.title, data.title);
        contentView.setTextViewText(R.id.content, data.body);
        contentView.setImageViewResource(com.weather.forecast.channel.local.R.id.iiiiiii, data.icon);
        contentView.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat));
    }
}

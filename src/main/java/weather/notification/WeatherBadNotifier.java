/*
 * Decides whether to post a bad-weather alert notification for the current place and, when it
 * does, builds and posts it on the main thread. notifyBadWeather runs its gates in order: quiet
 * hours and the user setting (unless muted), a current place, alert headlines from the weather
 * repository, and a repeat check that compares the alerts as JSON with the last ones saved. When
 * these pass, it records the JSON and a sent flag. It then queues a runnable that builds the title
 * and content, hands a NotifyBuilder with two BadWeatherViewBinder layouts to d_2.O0, and briefly
 * wakes the screen. fillBadWeatherViews fills RemoteViews from the resulting data.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.weather.forecast.channel.local.R;
import app.analytics3.AnalyticsManager;
import app.weather.util2.Preconditions2;
import app.component.AppComponent;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.notification.test.ToggleState;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.notify.model.WeatherBadNotificationData;
import com.syvitia.weather.core.module.weather.WeatherModule;
import app.util.GsonHolder;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

import java.util.Objects;

public final class WeatherBadNotifier extends BaseWeatherNotifier {

    public WeatherBadNotifier() {
        super(NotificationType.WEATHER_BAD);
    }

    @Override
    public boolean sendIfNeeded(final PlaceItem placeItem, final ForecastRs forecastRs) {
        // The place and forecast arguments are unused, because notifyBadWeather looks up the
        // current place itself. requireNonNull throws if the config instance is null.
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        return notifyBadWeather(AppComponent.appContext, toggle);
    }

    public static boolean notifyBadWeather(final Context context, final ToggleState toggle) {
        final PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
        // When muted, the do-not-disturb, user setting and repeat checks are all skipped, so
        // every call with alerts for a current place posts.
        if (!toggle.isMuted) {
            // Quiet hours block only when the toggle is also enabled.
            if (TimeUtils.isQuietHours() && toggle.isEnabled) {
                return false;
            }
            if (!AppConfig.getInstance().getBoolean("key_is_alarm_weather_bad", true)) {
                return false;
            }
        }
        // The place is checked after the setting checks, so a null place returns false either way.
        if (placeItem == null) {
            return false;
        }
        final AlertHeadlinesInfo alertInfo = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getCurrWeatherAlarm(
                placeItem.geoPoint.x, placeItem.geoPoint.y);
        // Continues only with a non-null alert object for which d_2.l on its list returns false;
        // anything else returns false.
        if (alertInfo != null && !d_2.l(alertInfo.list)) {
            if (!toggle.isMuted) {
                final NotificationType type = NotificationType.WEATHER_BAD;
                // The stored count acts as a sent flag under a key built from the type and
                // AppInitializer.configLoaded. It reads 0 until the first send writes 1.
                final int count = AppConfig.getInstance().getInt(AppConfig2.instance.buildKey(type.getKey(), AppInitializer.configLoaded), 0);
                final String json = GsonHolder.GSON.toJson(alertInfo);
                WeatherModule repository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository();
                // Identical alert JSON for this point is skipped only once the flag is set; with
                // count 0, the same alerts post again.
                if (json.equals(repository.getOldWeatherAlarmNotification(placeItem.geoPoint.x, placeItem.geoPoint.y)) && count > 0) {
                    return false;
                }
                //更新通知
                AppConfig.getInstance().putInt2(AppConfig2.instance.buildKey(type.getKey(), AppInitializer.configLoaded), 1);
                // Saving before posting means a repeat call with the same alerts returns false
                // even if the queued runnable has not run yet.
                repository.saveOldWeatherAlarmNotification(placeItem.geoPoint.x, placeItem.geoPoint.y, json);
            }

            final int smallIcon = WeatherUtils.getNotificationIcon(placeItem);
            // The method returns true as soon as the runnable is queued; building and posting
            // happen later on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().getName();

                    final String locName = placeItem.city;
                    String title;
                    String content;
                    String num = "";
                    // With more than one alert, the title carries the full count and the badge
                    // caps at 9+. For example, 12 alerts give title count 12 and badge 9+, while 3
                    // alerts give 3 and 3. A single alert uses its own headline and description
                    // and leaves the badge empty.
                    if (alertInfo.list.size() > 1) {
                        if (alertInfo.list.size() > 9) {
                            num = "9+";
                        } else {
                            num = String.valueOf(alertInfo.list.size());
                        }
                        title = context.getString(R.string.notice_txt_warnings,
                                String.valueOf(alertInfo.list.size()));
                        content = context.getString(R.string.notice_txt_severe);
                    } else {
                        title = alertInfo.list.get(0).headline_text;
                        content = alertInfo.list.get(0).event_description;
                    }
                    final WeatherBadNotificationData weatherBadNotificationData =
                            new WeatherBadNotificationData(alertInfo, smallIcon, title, content, num, locName);
                    // The normal layout binder goes in here and the big layout binder is set as
                    // fallback below; ready is set only after fallback and callback are assigned.
                    NotifyBuilder builder = new NotifyBuilder<>(
                            new NotifyParams(
                                    999112,
                                    "notification_weather_bad_notification_msg_id",
                                    smallIcon
                            ),
                            new BadWeatherViewBinder(R.layout.view_notification_weather_bad),
                            new Preconditions2()
                    );
                    builder.fallback = new BadWeatherViewBinder(R.layout.view_notification_weather_bad_big);
                    builder.callback = WeatherAppUtils.INSTANCE;
                    builder.ready = true;
                    d_2.O0(context, builder, weatherBadNotificationData);

                    d_2.e1("bad_notification");


                    AnalyticsManager.INSTANCE.flush();


                    Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
                    final PowerManager power = (PowerManager) AppComponent.appContext.getSystemService(Context.POWER_SERVICE);
                    // Wakes the screen only if it is off. The 5000 ms timeout lets the wake lock
                    // release on its own without a release call.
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
        return false;
    }

    static public void fillBadWeatherViews(WeatherBadNotificationData info, RemoteViews views) {
        // Both branches set hint, place name and the current time; only multiple alerts show
        // rl_dot and fill tv_num.
        if(info.alerts.list.size() > 1){
            views.setViewVisibility(R.id.rl_dot, View.VISIBLE);
            views.setTextViewText(R.id.tv_num, info.num);
            views.setTextViewText(R.id.hint, info.hint);
            views.setTextViewText(R.id.locName, info.cityName);
            views.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat));
        }else{
            views.setViewVisibility(R.id.rl_dot, View.GONE);
            views.setTextViewText(R.id.hint, info.hint);
            views.setTextViewText(R.id.locName, info.cityName);
            views.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat));
        }
    }
}

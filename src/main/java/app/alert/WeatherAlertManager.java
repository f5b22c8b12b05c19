/*
 * Minute-tick background loop, run through execute by LoopScheduler or by ForecastCheckTask.
 * performCheck may preload an open ad, refresh weather every 30 minutes, run the desktop red-dot
 * check, send background reminders, fire the two daily weather notifications and restart the
 * notification task. The red-dot check is gated by isChecking: compareAndSet opens it, and every
 * path closes it with finishCheck, including the asynchronous one through AlertNotifyCallback.
 * Time stamps in AppConfig space the repeated work out across ticks.
 */
package app.alert;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvitia.android.weather.MyApplication;
import com.syvitia.android.weather.core.task.NewsTask;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.utils.BadgeUtils;
import com.syvitia.android.weather.utils.LoopScheduler;
import com.syvitia.android.weather.notification.receiver.ResidentRefreshReceiver;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.system.ConfigMng;
import com.syvitia.weather.core.module.system.model.RemindInfo;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;

import com.syvitia.android.weather.ad.AdManager;
import analytics.EventReporter;
import app.animation.text.AutoStartSettingsHelper;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.device.DeviceUtils;
import app.lifecycle.ActivityTracker;
import app.openad.OpenAdManagerHolder;
import app.weather.util.NetworkUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;
import core.AppContext;
import appwidget.WidgetStyleManager;
import app.component.AppComponent;
import date.DateFormatter;
import daynight.DayNightUtils;
import launch.LaunchTracker;
import app.weather.WeatherUtils;
import com.syvitia.weather.core.module.weather.WeatherModule;
import restrict.RestrictChecker;
import app.analytics3.TimeSyncInterceptor;
import weather.notification.BackgroundReminder;
import com.syvitia.android.weather.notification.NotificationTask;
import weather.notification.WeatherNotifier;
import weatherapi.AlertReadUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WeatherAlertManager implements LoopScheduler.LoopTask {
    /**
     * Lazily created singleton; volatile plus the double null check in getInstance make concurrent
     * first callers share one instance.
     */
    public static volatile WeatherAlertManager instance;
    public long lastRunTime = System.currentTimeMillis();
    public static WeatherAlertManager getInstance() {
        if (instance == null) {
            synchronized (WeatherAlertManager.class) {
                if (instance == null) {
                    instance = new WeatherAlertManager();
                }
            }
        }
        return instance;
    }
    /**
     * Starts the background loop with the app: this check on every minute tick, and the resident
     * notification's refresh receiver.
     */
    public static void start(android.app.Application app) {
        // Recorded before scheduling so the reminder gate in performCheck can allow notifications
        // within 3 seconds of this start, before configuration has loaded.
        LaunchTracker.startTime = System.currentTimeMillis();
        LoopScheduler.schedule(app, getInstance());
        ResidentRefreshReceiver.Companion.register(app);
    }

    public Random random = new Random();
    /**
     * Fixed once per instance: nextInt(1,800,000) yields 0 to 1,799,999 ms, so every tick shifts
     * the refresh and red-dot hour windows by the same amount.
     */
    public int randomOffset = random.nextInt(30 * 60 * 1000);
    /**
     * Any non-empty headline list shows the dot. Otherwise, only between hours 6 and 22, a cached
     * current weather code for precipitation, thunderstorm or fog shows it. Every path ends in
     * finishCheck, directly or through showRedDot.
     */
    public void notifyWeatherAlert(PlaceItem placeItem, int curHour, @Nullable AlertHeadlinesInfo alertHeadlinesInfo) {

        if (alertHeadlinesInfo != null && alertHeadlinesInfo.list != null && !alertHeadlinesInfo.list.isEmpty()) {
            showRedDot();
            return;
        } else {
            CurrWeatherRs currWeatherRs = null;
            // Outside the window no weather is read, so the check ends unstamped and is retried on
            // a later tick.
            if (curHour >= 6 && curHour <= 22) {
                currWeatherRs = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getCurrWeatherLocal(placeItem.geoPoint.x,  placeItem.geoPoint.y);
            }
            if (currWeatherRs != null) {
                // Only a String code is compared; any other value type counts as no match.
                if (currWeatherRs.weather_code != null && (currWeatherRs.weather_code.value instanceof String)) {
                    String currWeatherCode = (String) currWeatherRs.weather_code.value;
                    boolean containCode = !TextUtils.isEmpty(currWeatherCode) && isCode(currWeatherCode);
                    if (containCode) {
                        showRedDot();
                        return;
                    }
                }
                // Weather was available but harmless, so the check is still stamped as done.
                finishCheck(true);
            } else {
                finishCheck(false);
            }
        }
    }

    /**
     * Clears the isChecking gate. With isForce, the current time becomes
     * KEY_LAST_CHECK_DESK_TOP_RED_TIME, which blocks another desktop check until the app is exited
     * again; without it, the check repeats on a later tick.
     */
    public void finishCheck(boolean isForce) {
        if (isForce) {
            AppConfig.getInstance().putLong2("KEY_LAST_CHECK_DESK_TOP_RED_TIME", System.currentTimeMillis());
            AppConfig.getInstance().apply();
        }
        isChecking.set(false);
    }

    /**
     * Sets the badge count to 1 and raises both red-dot flags in memory and storage. It then
     * refreshes the widgets and the resident notification so they redraw with the dot, and stamps
     * the check as done.
     */
    public void showRedDot() {
        BadgeUtils.setBadgeCount(1, AppContext.get());
        EventReporter.INSTANCE.onEvent("reddot_show");
        AppConfig2.desktopRedDot = true;
        AppConfig.getInstance().putBoolean2("key_appwidget_desktop_red_badge", true);
        WidgetStyleManager.getInstance().sendUpdateBroadcasts();
        AppConfig2.notificationRedDot = true;
        AppConfig.getInstance().putBoolean2("key_notification_resident_red_badge", true);
        ResidentRefreshReceiver.Companion.sendRefresh(null);
        finishCheck(true);
    }

    /**
     * Exact, case-sensitive match against the listed codes; for example "rain" matches, but "Rain"
     * and "cloudy" do not.
     */
    private boolean isCode(String code) {
        boolean containCode = code.equals("rain_heavy") || code.equals("rain") || code.equals("rain_light")
                || code.equals("freezing_rain_heavy") || code.equals("freezing_rain_light") || code.equals("freezing_drizzle")
                || code.equals("drizzle") || code.equals("ice_pellets") || code.equals("ice_pellets_heavy")
                || code.equals("ice_pellets_light") || code.equals("snow_heavy") || code.equals("snow")
                || code.equals("snow_light") || code.equals("flurries")
                || code.equals("tstorm")
                || code.equals("fog_light") || code.equals("fog");
        return containCode;
    }

    /**
     * True while a desktop check is in flight, possibly across an asynchronous alert request, so
     * overlapping ticks cannot start a second one.
     */
    public final AtomicBoolean isChecking = new AtomicBoolean(false);
    public void performCheck() {
        Context context = MyApplication.instance.getApplicationContext();
        // A restricted context skips the whole tick, reminders included.
        if (RestrictChecker.isRestricted(context)) {
            return;
        }
        if (!WeatherUtils.isProUser() && NetworkUtils.isNetworkAvailable(AppContext.get())) {
            // The ad preload uses the synced clock's hour, not the offset hour used further down.
            int curHour = DateFormatter.getHour(TimeSyncInterceptor.getSyncedTimeMillis());
            if (curHour >= 6 && curHour <= 22 && NetworkUtils.checkInterval("[OpenAd-Load2-轮询]")
                    && AdManager.isAdEnabled("start_ad")
            ) {
                NetworkUtils.markRequested();
                OpenAdManagerHolder.INSTANCE.getOpenAdManager().loadAd2("start_ad", false);
            }
        }
        if (!ActivityTracker.foregroundNotified) {
            NewsTask.INSTANCE.deleteOutNews();
        }
        Thread.currentThread().getName();
        Thread.currentThread().getName();
        if (DeviceUtils.isNetworkConnected(context) && !ActivityTracker.foregroundNotified) {
            long lastUpdateTime = AppConfig.getInstance().getLong("key_last_update_time", 0);
            long curTime = System.currentTimeMillis();
            // hour shifted by a per-instance random offset of up to 30 minutes
            int curHour = DateFormatter.getHour(curTime + randomOffset);
            // Refreshes at most every 30 minutes (1,800,000 ms): with the last update at 1,000,000
            // and now at 2,900,000, the difference of 1,900,000 lets it run. The stamp is written
            // before the request, so a failed request also waits the full interval.
            if (curTime - lastUpdateTime > 30 * 60 * 1000) {
                AppConfig.getInstance().putLong2("key_last_update_time", curTime);
                AppConfig.getInstance().apply();
                PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
                // The desktop check, reminders and page-cache refresh below still run on this
                // tick: a reminder is only due in its own minute.
                if (placeItem != null && curHour >= 6 && curHour <= 22) {
                    int placeId = placeItem.id;
                    // A missing geo point is sent as coordinates 0, 0 rather than skipping the
                    // request.
                    float latitude = placeItem.geoPoint == null ? 0 : placeItem.geoPoint.x;
                    float longitude = placeItem.geoPoint == null ? 0 : placeItem.geoPoint.y;
                    AlertReadUtils.getInstance().requestWeather(placeId, latitude, longitude, new LocationWeatherTask(placeId, latitude, longitude));
                } else {
                    ResidentRefreshReceiver.Companion.sendRefresh(null);
                }
            }

            // 桌面预警
            if (isChecking.compareAndSet(false, true)) {
                // The flag is read again because the app may have come forward since the check
                // above, and the gate must still be released.
                if (ActivityTracker.foregroundNotified) {
                    finishCheck(false);
                } else {
                    long lastExitTime = AppConfig.getLastExitAppTime();
                    long lastCheckForecastTime = AppConfig.getInstance().getLong("KEY_LAST_CHECK_DESK_TOP_RED_TIME", 0);
                    // Runs only if the app was exited after the last completed check and more than
                    // 4 hours (14,400,000 ms) ago. For example, an exit at 10:00 allows a check
                    // just after 14:00, and that check's stamp blocks further checks until the
                    // next exit.
                    if (lastExitTime > lastCheckForecastTime && curTime - lastExitTime > 4 * 60 * 60 * 1000L) {
                        PlaceItem placeItem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
                        if (placeItem == null || placeItem.geoPoint == null) {
                            finishCheck(false);
                        } else {
                            AlertHeadlinesInfo alertHeadlinesInfo = null;
                            // Cached alarms are read only inside the hour window; outside it, the
                            // alerts are always requested remotely.
                            if (curHour >= 6 && curHour <= 22) {
                                alertHeadlinesInfo = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getCurrWeatherAlarm(placeItem.geoPoint.x,  placeItem.geoPoint.y);
                            }
                            if (alertHeadlinesInfo == null) {
                                // The callback carries curHour so the weather-code fallback uses
                                // this tick's hour.
                                AlertReadUtils.getInstance().requestAlerts(placeItem.id, placeItem.geoPoint.x, placeItem.geoPoint.y, new AlertNotifyCallback(this, placeItem, curTime, curHour));
                            } else {
                                notifyWeatherAlert(placeItem, curHour, alertHeadlinesInfo);
                            }
                        }
                    } else {
                        finishCheck(false);
                    }
                }
            }

            if ((ActivityTracker.foregroundNotified)) {
                return;
            }

            // 切到后台，推送提醒
            int backgroundCnt = AppConfig.getOappTime();
            long backTime = (System.currentTimeMillis() - AppConfig.getLastExitAppTime());
            // Minutes of background wait, 5 by default. A test override from ParamTestDialog wins
            // over tipWaitTime, and an exception while reading either keeps 5.
            int time = 5;
            try {
                Integer integer = ParamTestDialog.params.get("exit_time");

                if (integer == null) {
                    time = Integer.parseInt(AppInitializer.tipWaitTime);
                } else {
                    time = integer;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // With a zero count, the reminder waits until the app has been in the background
            // longer than time minutes (5 minutes is 300,000 ms). A positive count sends it on
            // each tick that reaches here, and a negative one never does.
            if (backgroundCnt == 0 && backTime > time * 60 * 1000L) {
                BackgroundReminder.send();
            }
            if (backgroundCnt > 0) {
                BackgroundReminder.send();
            }
            Context context1 = MyApplication.instance.getApplicationContext();
            // Slot notifications need notifications enabled, plus either loaded configuration or a
            // start less than 3 seconds ago.
            if (AutoStartSettingsHelper.INSTANCE.hasNotificationsEnabled(context1)
                    && (AppInitializer.configLoaded || (System.currentTimeMillis() - LaunchTracker.startTime < 3000))
            ) {
                if (!ActivityTracker.foregroundNotified) {
                    List<RemindInfo> list = AppConfig.getRemindList();

                    // Slots default to the stored morning and evening times (those the reminder
                    // screens show) with isSHow false, which lets them fire, when the remind list
                    // is shorter.
                    String weatherFirstTime = ConfigMng.getKeySettingRemindTimeMorning();
                    boolean weatherFirstStatus = false;
                    if (list != null && list.size() > 0) {
                        weatherFirstTime = list.get(0).time;
                        weatherFirstStatus = list.get(0).isSHow;
                    }

                    String weatherSecondTime = ConfigMng.getKeySettingRemindTimeNight();
                    boolean weatherSecondStatus = false;
                    if (list != null && list.size() > 1) {
                        weatherSecondTime = list.get(1).time;
                        weatherSecondStatus = list.get(1).isSHow;
                    }

                    int weatherFirstTimeHour = 8;
                    int weatherFirstTimeMin = 0;
                    // A slot time is "hour,minute", so "7,30" gives 7:30. A string without exactly
                    // one comma keeps the defaults of 8:00 and 18:00, and a non-numeric part
                    // throws NumberFormatException out of performCheck.
                    if (weatherFirstTime.split(",").length == 2) {
                        weatherFirstTimeHour = Integer.parseInt(weatherFirstTime.split(",")[0]);
                        weatherFirstTimeMin = Integer.parseInt(weatherFirstTime.split(",")[1]);
                    }
                    int weatherSecondTimeHour = 18;
                    int weatherSecondTimeMin = 0;
                    if (weatherSecondTime.split(",").length == 2) {
                        weatherSecondTimeHour = Integer.parseInt(weatherSecondTime.split(",")[0]);
                        weatherSecondTimeMin = Integer.parseInt(weatherSecondTime.split(",")[1]);
                    }

                    Calendar nowTime = Calendar.getInstance();
                    int nowHour = nowTime.get(Calendar.HOUR_OF_DAY);
                    int nowMin = nowTime.get(Calendar.MINUTE);
                    // Fires only in the exact slot minute, so the minute tick shows it once. A set
                    // isSHow suppresses it, and when both slots share a minute only the first
                    // fires.
                    if (nowHour == weatherFirstTimeHour && nowMin == weatherFirstTimeMin && !weatherFirstStatus) {
                        boolean isDay = DayNightUtils.getPeriod(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) == 1;
                        WeatherNotifier l = new WeatherNotifier();
                        l.show(AppComponent.context, ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace(), isDay);
                    } else if (nowHour == weatherSecondTimeHour && nowMin == weatherSecondTimeMin && !weatherSecondStatus) {
                        boolean isDay = DayNightUtils.getPeriod(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) == 1;
                        WeatherNotifier l = new WeatherNotifier();                    l.show(AppComponent.context, ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace(), isDay);
                    }
                }
            }

            // Restarts the notification task once time minutes have passed since key_last_loop.
            // The stamp moves only when a cached forecast exists, so without one it retries on
            // each tick.
            if (System.currentTimeMillis() - AppConfig.getInstance().getLong("key_last_loop", 0) >= time * 60 * 1000) {
                PlaceItem currentPlace = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
                if (currentPlace != null) {
                    WeatherModule repository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository();
                    if (repository.getForecast(currentPlace.geoPoint == null ? 0 : currentPlace.geoPoint.x, currentPlace.geoPoint == null ? 0 : currentPlace.geoPoint.y) != null) {
                        long nowTime = System.currentTimeMillis();
                        AppConfig.getInstance().putLong2("key_last_loop", nowTime);
                        AppConfig.getInstance().apply();
                        NotificationTask.INSTANCE.start();
                    }
                }
            }
        }
    }

    @Override
    public void execute() {
        // Stamped before the check, so lastRunTime marks when the tick began even if performCheck
        // returns early or throws.
        this.lastRunTime = System.currentTimeMillis();
        performCheck();
    }
}

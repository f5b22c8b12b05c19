/*
 * Runs on the main looper once ActiveWeatherNotifier has queued an active-weather alert. It wraps
 * the constructor values into an ActiveNotificationData and stores data.index and the send time
 * under the WEATHER_ACTIVE keys. It then issues the notification through NotifyBuilder, with
 * ActiveNotificationConfig for the views and ActiveClickHandler for clicks. If the screen is off,
 * it wakes the screen for up to 2000 ms so the alert is seen.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import app.analytics3.AnalyticsManager;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.component.AppComponent;
import app.weather.util2.Preconditions2;
import weather.notification.model.ActiveNotificationData;

import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.model.PlaceItem;

/**
 * 发送天气活动通知，并记录发送次数和时间
 */
public final class ActiveNotificationRunnable implements Runnable {
    public final boolean configLoaded;
    public final int iconRes;
    public final String text;
    public final String weatherCode;
    public final PlaceItem item;
    public final int notifyIcon;
    public final int count;
    public final Context context;

    /**
     * All values come from sendActiveAlert. count is the next per-day send number, or 0 when that
     * notifier's toggle is muted.
     */
    public ActiveNotificationRunnable(boolean configLoaded, int iconRes, String text, String weatherCode, PlaceItem item, int notifyIcon, int count, Context context) {
        this.configLoaded = configLoaded;
        this.iconRes = iconRes;
        this.text = text;
        this.weatherCode = weatherCode;
        this.item = item;
        this.notifyIcon = notifyIcon;
        this.count = count;
        this.context = context;
    }

    @Override
    public void run() {
        // The send time is formatted with DateFormatUtils.timeFormat and goes into the
        // notification data.
        String nowTime = DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat);
        ActiveNotificationData data = new ActiveNotificationData(this.iconRes,nowTime,this.text,this.weatherCode,this.notifyIcon ,this.count);
        String threadName = Thread.currentThread().getName();
        Context ctx = this.context;


        NotificationType type = NotificationType.WEATHER_ACTIVE;
        boolean configLoaded = AppInitializer.configLoaded;
        int count = data.index;
        String typeKey = type.getKey();
        String fullKey = AppConfig2.INSTANCE.typedKey(typeKey, configLoaded);
        // These writes happen only when this runnable actually runs, so the daily cap and interval
        // checks in sendActiveAlert see them only afterwards.
        AppConfig.getInstance().putInt2(fullKey, count);

        long sendTime = System.currentTimeMillis();
        configLoaded = AppInitializer.configLoaded;
        String key = type.getKey();
        String fullKey2 = AppConfig2.INSTANCE.timeKey(key, configLoaded);
        AppConfig.getInstance().putLong2(fullKey2, sendTime);

        // Uses notification id 999117 and a message-id string, with data.smallIcon as the small
        // icon.
        NotifyParams sourceInfo = new NotifyParams(
            999117,
            "notification_weather_index_notification_msg_id",
            data.smallIcon);
        ActiveNotificationConfig viewBinder = new ActiveNotificationConfig(ctx);
        ActiveClickHandler clickHandler = new ActiveClickHandler(ctx);
        NotifyBuilder<ActiveNotificationData> b = new NotifyBuilder(sourceInfo, clickHandler, viewBinder);
        // Preconditions2 becomes the builder's callback, and ready is set before the builder and
        // data are handed to d_2.O0.
        b.callback = new Preconditions2();
        b.ready = true;
        com.google.android.play.core.appupdate.d_2.O0(ctx, b, data);
        com.google.android.play.core.appupdate.d_2.e1("active_notification");

        AnalyticsManager.INSTANCE.flush();
        // 需要点亮屏幕显示
        Context app = ((AppComponent) WeatherAppUtils.getConfigInstance()).app;
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        // The wake-up happens only when the screen is off: a bright, wake-causing lock held for at
        // most 2000 ms.
        if (powerManager != null && !powerManager.isScreenOn()) {
            final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
            // With reference counting off, one release frees the lock however many acquires
            // preceded it. That release is posted on the main looper to run as the 2000 ms timeout
            // ends.
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(2000L);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    wakeLock.release();
                }
            }, 2000L);
        }
        
    }
    

}

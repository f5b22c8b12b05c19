/*
 * Builds and shows the daily temperature-and-weather reminder on whichever thread runs it. The
 * constructor values become a RemindData, which NotifyBuilder combines with RemindDataProvider,
 * RemindNotificationConfig and RemindClickHandler under id 999115. After issuing it, the runnable
 * logs a time_display event and flushes analytics. When the screen is off, it wakes it for up to
 * 2000 ms.
 */
package weather.notification;

import android.content.Context;
import android.os.PowerManager;

import app.analytics3.AnalyticsManager;
import analytics.EventReporter;
import app.weather.util.WeatherAppUtils;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyItemInfo;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifyview.NotificationClickHandler;
import app.component.AppComponent;
import weather.notification.model.RemindData;

public final class RemindNotificationRunnable implements Runnable {
    public final WeatherNotifier owner;
    public final ForecastDailyData dailyData;
    public final PlaceItem place;
    public final boolean flag;


    public final String label;
    public final String date;
    public final String history;
    public final int index;
    public final ForecastDailyItemInfo maxInfo;
    public final ForecastDailyItemInfo minInfo;
    public final int tag;
    public final Context context;


    /**
     * tag is carried into RemindData and read back as data.tag for the notification params.
     */
    public RemindNotificationRunnable(WeatherNotifier owner, ForecastDailyData dailyData, PlaceItem place, boolean flag, String label, String date, String history, ForecastDailyItemInfo maxInfo, ForecastDailyItemInfo minInfo, int tag, Context context) {
        this.owner = owner;
        this.dailyData = dailyData;
        this.place = place;
        this.flag = flag;
        this.label = label;
        this.date = date;
        this.history = history;
        this.index = 0;
        this.maxInfo = maxInfo;
        this.minInfo = minInfo;
        this.tag = tag;
        this.context = context;
    }

    /**
     * 每日气温和天气提醒
     */
    public void run() {
        RemindData data = new RemindData(this.dailyData,this.place, this.label, this.date, this.history, this.maxInfo, this.minInfo, tag);

        String threadName = Thread.currentThread().getName();
        WeatherNotifier owner = this.owner;
        Context ctx = this.context;

        // Shares its message-id string with the active-weather notification. data.tag fills the
        // third slot, where the other senders pass a drawable resource.
        NotifyParams sourceInfo = new NotifyParams(
            999115,
            "notification_weather_index_notification_msg_id",
            data.tag);
        RemindNotificationConfig viewBinder = new RemindNotificationConfig(data, ctx);
        RemindDataProvider dataProvider = new RemindDataProvider(data, ctx);
        NotifyBuilder<RemindData>
            b = new NotifyBuilder(sourceInfo, dataProvider, viewBinder);
        // The click handler becomes the builder callback, and ready is set before handing off to
        // d_2.O0.
        b.callback = (NotificationClickHandler) new RemindClickHandler();
        b.ready = true;
        com.google.android.play.core.appupdate.d_2.O0(ctx, b, data);
        com.google.android.play.core.appupdate.d_2.e1("remind_notification");

        // Logged on each run, before the AnalyticsManager flush.
        EventReporter.INSTANCE.onEvent("time_display");
        AnalyticsManager.INSTANCE.flush();

        // 需要点亮屏幕显示
        Context app = ((AppComponent) WeatherAppUtils.getConfigInstance()).app;
        PowerManager powerManager = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && !powerManager.isScreenOn()) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
            // Taken with a 2000 ms timeout and reference counting left on; the timeout is what
            // ends it.
            wakeLock.acquire(2000L);
        }

    }


}

/*
 * Sends the locate-failure notice, throttled to one per noCityPushTime minutes and two per day
 * unless skipChecks is set. The checks and the count and time writes run on the caller's thread.
 * Building the notification is posted to the main looper. There NoCityNotificationConfig binds the
 * views through bindLocateFailView, and LocateFailDataProvider and LocateFailClickHandler complete
 * the builder.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import app.analytics3.AnalyticsManager;
import app.bits.LunarCalendar;
import app.lifecycle.ActivityTracker;
import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifyview.NotificationClickHandler;
import app.widget.init.AppInitializer;

import com.syvitia.android.weather.notification.config.NotificationType;
import com.weather.forecast.channel.local.R;

public final class LocateFailNotifier extends BaseWeatherNotifier {

    protected LocateFailNotifier() {
        // No notification type goes to the base; the static sendLocateFail names LOCAL_FAIL
        // itself.
        super(null);
    }

    public static void bindLocateFailView(RemoteViews remoteViews, Context context) {
        // Colours the content text with life_index_status_bad, then sets the app-name link and the
        // failure message.
        remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.life_index_status_bad));
        remoteViews.setTextViewText(R.id.tv_coin, context.getString(R.string.igg_app_name_link));
        remoteViews.setTextViewText(R.id.tv_content, context.getString(R.string.push_locate_fail));
    }

    public static boolean sendLocateFail(Context context, boolean skipChecks) {
        Thread.currentThread().getName();
        if (!skipChecks) {
            // Nothing is sent while the app is in the foreground.
            if (ActivityTracker.foregroundNotified) {
                return false;
            }

            // Returns false whenever AppInitializer.configLoaded is true, so the interval and
            // count steps below run only while it is false.
            if (AppInitializer.configLoaded) return false;

            NotificationType type = NotificationType.LOCAL_FAIL;
            long lastTime = LunarCalendar.getLastTime(type, AppInitializer.configLoaded);
            boolean isIntervalOk = (System.currentTimeMillis() - lastTime) < 1000L * 60L * Integer.parseInt(AppInitializer.noCityPushTime);
            if (isIntervalOk) {
                return false;
            }

            // 判断日期转换
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), lastTime)) {
                LunarCalendar.putCount(type, AppInitializer.configLoaded, 0);
            }

            // 判断发送推送次数
            int count = LunarCalendar.getCount(type, AppInitializer.configLoaded);
            count++;
            // At most two sends per day: a third attempt makes count 3 and stops. Unlike the
            // active alert, the count and time are saved here, before posting.
            if (count > 2) return false;
            LunarCalendar.putCount(type, AppInitializer.configLoaded, count);
            LunarCalendar.putLastTime(type, AppInitializer.configLoaded, System.currentTimeMillis());

        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public final void run() {
                Thread.currentThread().getName();
                Context ctx = context;
                NotifyParams sourceInfo = new NotifyParams(
                    999111,
                    "notification_weather_nocity_notification_msg_id",
                    R.drawable.vest_svg_ic_notice);
                NoCityNotificationConfig viewBinder = new NoCityNotificationConfig(ctx);
                LocateFailDataProvider dataProvider = new LocateFailDataProvider(ctx);
                NotifyBuilder<NotificationData> c = new NotifyBuilder<>(sourceInfo, dataProvider, viewBinder);
                c.callback = new LocateFailClickHandler();
                c.ready = true;
                // The builder goes on with null data; NoCityNotificationConfig ignores the data
                // for both layout and views.
                com.google.android.play.core.appupdate.d_2.O0(ctx, c, null);
                com.google.android.play.core.appupdate.d_2.e1("locatefail");

                AnalyticsManager.INSTANCE.flush();
                // RainCounter is cleared after each locate-failure send.
                RainCounter.reset();
            }
        });

        return true;
    }



}

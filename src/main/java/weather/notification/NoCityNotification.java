/*
 * Posts the reminder shown to users without a city, limited to a time gap and two pushes a day
 * unless called in test mode. The gating and the count and time bookkeeping happen on the calling
 * thread. The notification build, the analytics flush and ScreenWaker.wakeUp then run on the main
 * looper. The view content comes from bindNoCityView through the NoCityNotificationLeft and
 * NoCityNotificationRight factories.
 */
package weather.notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.weather.forecast.channel.local.R;

import app.analytics3.AnalyticsManager;
import app.bits.LunarCalendar;
import app.lifecycle.ActivityTracker;
import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifyview.NotificationClickHandler;
import app.widget.init.AppInitializer;

public final class NoCityNotification extends BaseWeatherNotifier {


    /**
     * Binds two fixed strings, so every no-city notification shows the same text.
     */
    public static void bindNoCityView(RemoteViews remoteViews, Context context) {

        remoteViews.setTextViewText(R.id.tv_coin, context.getString(R.string.igg_app_name_link));
        remoteViews.setTextViewText(R.id.tv_content, context.getString(R.string.push_nocity));

    }


    /**
     * With test true all gating and bookkeeping are skipped, and the notification is always
     * posted.
     */
    public static boolean pushNoCity(final Context context, boolean test) {
        Thread.currentThread().getName();

        if (!test) {
            ActivityTracker tracker = ActivityTracker.INSTANCE;
            // No push once the foreground has been flagged as notified.
            if (ActivityTracker.foregroundNotified)
                return false;

            // No push when configLoaded is set.
            if (AppInitializer.configLoaded)
                return false;

            NotificationType noCity1 = NotificationType.NO_CITY;
            long j = LunarCalendar.getLastTime(noCity1, AppInitializer.configLoaded);
            // noCityPushTime counts minutes, so "60" requires 3,600,000 ms since the last push. A
            // non-numeric value throws NumberFormatException.
            if (System.currentTimeMillis() - j < Integer.parseInt(AppInitializer.noCityPushTime) * 1000L * 60L
            ) {
                return false;
            }

            if (!TimeUtils.isSameDay(System.currentTimeMillis(), j)) {
                LunarCalendar.putCount(noCity1, AppInitializer.configLoaded, 0);
            }
            int k = LunarCalendar.getCount(noCity1, AppInitializer.configLoaded);
            int i = k + 1;
            // The cap is two a day: a stored count of 2 gives i = 3, which is rejected.
            if (i > 2) {
                return false;
            }

            // The count and time are saved before the post, so a queued build still counts toward
            // the cap.
            LunarCalendar.putCount(noCity1, AppInitializer.configLoaded, i);

            LunarCalendar.putLastTime(noCity1, AppInitializer.configLoaded, System.currentTimeMillis());
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                Thread.currentThread().getName();

                NotifyParams NTF_NOCITY = new NotifyParams(
                        999111,
                        "notification_weather_nocity_notification_msg_id",
                        R.drawable.vest_svg_ic_notice
                );
                NotifyParams params = NTF_NOCITY;
                NoCityNotificationRight leftViewFactory = new NoCityNotificationRight(context);
                // NoCityNotificationLeft is passed to the builder first and
                // NoCityNotificationRight second.
                NoCityNotificationLeft rightViewFactory = new NoCityNotificationLeft(context);
                NotifyBuilder<NotificationData> builder = new NotifyBuilder<>(
                        params,
                        rightViewFactory,
                        leftViewFactory
                );
                builder.callback = (NotificationClickHandler)(new NoCityClickHandler());
                builder.ready = true;

                d_2.O0(context, builder, null);
                d_2.e1("nocity");

                AnalyticsManager.INSTANCE.flush();

                ScreenWaker.wakeUp();
            }
        });


        return true;
    }

    /**
     * No NotificationType is passed to the base class.
     */
    protected NoCityNotification() {
        super(null);
    }

}

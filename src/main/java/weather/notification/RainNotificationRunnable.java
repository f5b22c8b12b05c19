/*
 * Holds every text and icon of one rain alert in final fields. run copies them into a
 * RainNotifyData and hands it to d_2.O0, together with a builder made of fixed params and two
 * RainViews layouts, then calls d_2.e1 with the rain type and wakes the screen. The click and
 * full-screen methods read only the NotificationData they are passed, cast to RainNotifyData, and
 * never these fields.
 */
package weather.notification;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.fullintent.NotificationRainActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.weather.WeatherUtils;
import notifydata.RainNotifyData;
import notifyview.FullScreenTarget;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;

/**
 * Posts the next-hour rain notification (id 999114) on the main thread: the place, the time and
 * the rain text, the icon of the coming rain; a tap opens the app, and its full-screen screen
 * (NotificationRainActivity) shows the same.
 */
public final class RainNotificationRunnable implements Runnable, NotificationClickHandler, FullScreenTarget {
    public final PlaceItem city;
    public final String time;
    public final String title;
    public final String content;
    /**
     * run puts showTime, not time, into data.time, so it becomes the tv_time text and the "time"
     * extra; the time field is not read anywhere here.
     */
    public final String showTime;
    public final String address;
    public final int icon;
    public final String rainType;
    /**
     * run passes this context to d_2.O0, while fullScreenIntent uses its own context parameter.
     */
    public final Context context;

    public RainNotificationRunnable(PlaceItem city, String time, String title, String content, String showTime,
                                    String address, int icon, String rainType, Context context) {
        this.city = city;
        this.time = time;
        this.title = title;
        this.content = content;
        this.showTime = showTime;
        this.address = address;
        this.icon = icon;
        this.rainType = rainType;
        this.context = context;
    }

    /** The coming rain's weather code for each rain type. */
    public static String weatherCodeOf(String rainType) {
        // Both heavy types map to rain_heavy and only the light change type maps to rain_light.
        // Any other type, including an unknown one, falls back to plain rain. A null rainType
        // throws here, because a switch on a String dereferences it.
        switch (rainType) {
            case "later_change_heavy_rain":
            case "later_heavy_rain":
                return "rain_heavy";
            case "later_change_light_rain":
                return "rain_light";
            default:
                return "rain";
        }
    }

    @Override
    public void run() {
        RainNotifyData data = new RainNotifyData();
        data.tag = rainType;
        data.title = title;
        data.body = content;
        data.icon = icon;
        // The same id, 999114, also goes into NotifyParams below, so the data and the builder name
        // one notification.
        data.notifyId = 999114;
        data.time = showTime;
        data.local = address;
        data.weatherCode = weatherCodeOf(rainType);
        // The builder gets two layouts, the plain one and the _12 one, and both are filled by the
        // same RainViews binding.
        NotifyBuilder<RainNotifyData> builder = new NotifyBuilder<>(
                new NotifyParams(999114, "notification_weather_rain_notification_msg_id", icon),
                new RainViews(R.layout.view_notification_weather_rain),
                new RainViews(R.layout.view_notification_weather_rain_12));
        // Setting this as the builder's callback gives it the click and full-screen handlers that
        // this class implements.
        builder.callback = this;
        builder.ready = true;
        d_2.O0(context, builder, data);
        d_2.e1(rainType);
        ScreenWaker.wakeUp();
    }

    @Override
    public Class getActivityClass(NotificationData data) {
        return MainActivity.class;
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        intent.putExtra("enter_app_from_type", "enter_app_from_rain_notification");
    }

    @Override
    public Intent fullScreenIntent(Context context, NotificationData data) {
        // The cast expects the RainNotifyData built in run; any other data type throws
        // ClassCastException.
        RainNotifyData rain = (RainNotifyData) data;
        Intent intent = new Intent(context, NotificationRainActivity.class);
        intent.putExtra("time", rain.time);
        intent.putExtra("local", rain.local);
        intent.putExtra("title", rain.title);
        // notice joins the title and body with no separator, which is the same text tv_notice
        // shows.
        intent.putExtra("notice", rain.title + rain.body);
        intent.putExtra("weatherCode", rain.weatherCode);
        return intent;
    }

    /** One of the two rain layouts, filled from the data. */
    static final class RainViews implements NotificationViewBinder {
        private final int layoutId;

        RainViews(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public void bindViews(NotificationData data, RemoteViews views) {
            RainNotifyData rain = (RainNotifyData) data;
            views.setTextViewText(R.id.tv_local, rain.local);
            views.setTextViewText(R.id.tv_time, rain.time);
            views.setTextViewText(R.id.tv_notice, rain.title + rain.body);
            // The image comes from the weather code that weatherCodeOf derived, not from the icon
            // field.
            views.setImageViewResource(R.id.weatherImg, WeatherUtils.getSvgIconRes(rain.weatherCode, false));
        }

        @Override
        public int getLayoutId(NotificationData data) {
            return layoutId;
        }

        @Override
        public void release() {
            // RemoteViews hold no resources of their own once posted.
        }
    }
}

/*
 * Builds and shows hurricane alert notifications for the user's current place.
 * showPendingNotification is the entry point. After checking the mute toggle, NetworkState and the
 * current place, it either replays one push saved as JSON in preferences, which it tries only
 * while AppInitializer.configLoaded is false, or passes the cached storms to StormListLoader with
 * a HurricaneQueryCallback that carries the result callback. buildHurricaneData turns one cached
 * storm into notification data. showHurricaneNotification wraps that data in a NotifyBuilder whose
 * three view binders all fill views through updateViews and whose click handler opens
 * MainActivity.
 */
package weather.notification;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.weather.forecast.channel.local.R;
import com.syvitia.android.weather.MyApplication;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.notification.data.model.NatificationHurricaneData;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.NatificationHurricaneCache;
import app.analytics3.AnalyticsManager;
import app.component.AppComponent;
import app.widget.init.AppInitializer;
import app.util.GsonHolder;
import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;
import com.syvitia.weather.core.module.weather.WeatherModule;
import app.hurricane.data.StormListLoader;
import app.weather.util.WeatherAppUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class HurricaneNotification
    extends BaseWeatherNotifier
{
    public static LinkedList cacheQueue = new LinkedList<>();
    public static LinkedList dataQueue = new LinkedList<>();

    /**
     * Writes the current time, title and content, then picks the earth icon from distans in bands:
     * up to 200 gives icon_hurricane, above 200 to 500 gives icon_hurricane1, and above 500 to
     * 1000 gives icon_hurricane2. For example, 350 fails the first test and matches the second. A
     * distance of 0 or less, or above 1000, sets no icon, leaving the image as the layout defines
     * it.
     */
    public static void updateViews(NatificationHurricaneData notificationdata, RemoteViews remoteviews)
    {
        remoteviews.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat));
        remoteviews.setTextViewText(com.weather.forecast.channel.local.R.id.tv_title, notificationdata.title);
        remoteviews.setTextViewText(com.weather.forecast.channel.local.R.id.tv_content, notificationdata.content);
        double distance = notificationdata.distans;
        if (500D < distance & 1000D >= distance)
        {
            remoteviews.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_earth, com.weather.forecast.channel.local.R.drawable.icon_hurricane2);
            return;
        }
        if (200D < distance & 500D >= distance)
        {
            remoteviews.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_earth, com.weather.forecast.channel.local.R.drawable.icon_hurricane1);
            return;
        }
        if (0.0D < distance & 200D >= distance)
        {
            remoteviews.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_earth, com.weather.forecast.channel.local.R.drawable.icon_hurricane);
        }
    }

    /**
     * Adds an entry to list only for storms closer than 500. Below 200 uses the wind_close2 text,
     * 200 up to but not including 500 uses wind_close1, and 500 or more gets an empty string,
     * which the isEmpty check turns into no entry. For example, a distans of 480 yields
     * wind_close1 and is added, while 500 is dropped. The title is built as name(type), and
     * cityId, key and degreeResId are copied for the notification and its click intent.
     */
    public static void buildHurricaneData(NatificationHurricaneCache natificationhurricanecache, List<NatificationHurricaneData> list, int cityId, int degreeResId, Context context)
    {
        NatificationHurricaneData data = new NatificationHurricaneData();
        String s;
        if (natificationhurricanecache.distans >= 200D && natificationhurricanecache.distans < 500D)
        {
            s = context.getString(com.weather.forecast.channel.local.R.string.wind_close1);
        } else
        if (natificationhurricanecache.distans < 200D)
        {
            s = context.getString(com.weather.forecast.channel.local.R.string.wind_close2);
        } else
        {
            s = "";
        }
        if (!TextUtils.isEmpty(s))
        {
            data.content = s;
            data.distans = natificationhurricanecache.distans;
            data.title = natificationhurricanecache.name + "(" + natificationhurricanecache.type + ")";
            data.cityId = cityId;
            data.key = natificationhurricanecache.key;
            data.degreeResId = degreeResId;
            list.add(data);
        }
    }

    public static void showHurricaneNotification(Context context, NatificationHurricaneData natificationhurricanedata)
    {
        // Every call uses the same id, 999122, and the same message key; only degreeResId comes
        // from the data.
        NotifyParams params = new NotifyParams(999122, "notification_weather_hurricane_notification_msg_id", natificationhurricanedata.degreeResId);
        // Fills its views through updateViews and returns view_notification_weather_hurricane_12
        // for every item.
        NotificationViewBinder smallBinder = new NotificationViewBinder()
        {
            @Override
            public final void bindViews(NotificationData item, RemoteViews views)
            {
                HurricaneNotification.updateViews((NatificationHurricaneData) item, views);
            }

            @Override
            public final int getLayoutId(NotificationData item)
            {
                NatificationHurricaneData hurricaneData = (NatificationHurricaneData) item;
                return com.weather.forecast.channel.local.R.layout.view_notification_weather_hurricane_12;
            }

            @Override
            public final void release()
            {
            }
        };
        // Differs from smallBinder only in its layout, view_notification_weather_hurricane.
        NotificationViewBinder normalBinder = new NotificationViewBinder()
        {
            @Override
            public final void bindViews(NotificationData item, RemoteViews views)
            {
                HurricaneNotification.updateViews((NatificationHurricaneData) item, views);
            }

            @Override
            public final int getLayoutId(NotificationData item)
            {
                NatificationHurricaneData hurricaneData = (NatificationHurricaneData) item;
                return com.weather.forecast.channel.local.R.layout.view_notification_weather_hurricane;
            }

            @Override
            public final void release()
            {
            }
        };
        NotifyBuilder notifybuilder = new NotifyBuilder<>(params, normalBinder, smallBinder);
        // The fallback binder uses the big layout and, after updateViews, also sets both
        // background images, which the other two binders leave alone.
        notifybuilder.fallback = new NotificationViewBinder()
        {
            @Override
            public final void bindViews(NotificationData item, RemoteViews views)
            {
                HurricaneNotification.updateViews((NatificationHurricaneData) item, views);
                views.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_bg_bottom, com.weather.forecast.channel.local.R.drawable.bg_notification_weather_huriicane);
                views.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_bg, com.weather.forecast.channel.local.R.drawable.push_hurricane_weather);
            }

            @Override
            public final int getLayoutId(NotificationData item)
            {
                NatificationHurricaneData hurricaneData = (NatificationHurricaneData) item;
                return com.weather.forecast.channel.local.R.layout.view_notification_weather_hurricane_big;
            }

            @Override
            public final void release()
            {
            }
        };
        // Tapping opens MainActivity; the extras carry the entry-source tag plus the item's cityId
        // and key under the names cityid and key.
        notifybuilder.callback = new NotificationClickHandler()
        {
            @Override
            public final void applyIntentExtras(NotificationData item, Intent intent)
            {
                NatificationHurricaneData hurricaneData = (NatificationHurricaneData) item;
                intent.putExtra("enter_app_from_type", "enter_app_from_hurricane_notification_more");
                intent.putExtra("cityid", hurricaneData.cityId);
                intent.putExtra("key", hurricaneData.key);
            }

            @Override
            public final Class getActivityClass(NotificationData item)
            {
                NatificationHurricaneData hurricaneData = (NatificationHurricaneData) item;
                return MainActivity.class;
            }
        };
        // ready is set only after the fallback and callback are assigned, so the builder is fully
        // configured when it is handed on with the data.
        notifybuilder.ready = true;
        com.google.android.play.core.appupdate.d_2.O0(context, notifybuilder, natificationhurricanedata);
        com.google.android.play.core.appupdate.d_2.e1("typhoon");
        AnalyticsManager.INSTANCE.flush();
    }

    /**
     * Ignores the incoming placeitem and uses the place manager's current place instead. The
     * callback gets false when toggle is not muted and NetworkState.shouldSkip() is true, or when
     * there is no current place. It gets true when a saved push is shown; otherwise reporting is
     * left to HurricaneQueryCallback.
     */
    @Override
    public final void showPendingNotification(PlaceItem placeitem, final BaseWeatherNotifier.Callback callback)
    {
        // requireNonNull throws early if the config instance is missing, before the static
        // AppComponent.context is read.
        Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
        Context context = AppComponent.context;
        // A muted toggle skips the network check; the same muted flag is later passed to
        // loadStormList.
        if (!toggle.isMuted && NetworkState.shouldSkip())
        {
            callback.onResult(false);
            return;
        }
        placeitem = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
        if (placeitem == null)
        {
            callback.onResult(false);
            return;
        }
        boolean shown = false;
        if (!AppInitializer.configLoaded)
        {
            // Show a hurricane push that was saved earlier, if there is one
            try
            {
                // The saved push is stored as JSON under key_hurricane_fill_push_data; a null or
                // empty string means none, and control falls through to the storm list path.
                String s = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().preferences.getString("key_hurricane_fill_push_data", null);
                if (!TextUtils.isEmpty(s))
                {
                    NatificationHurricaneData data = (NatificationHurricaneData) GsonHolder.GSON.fromJson(s, (new NotificationDataType()).getType());
                    Objects.toString(data);
                    WeatherModule repository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository();
                    // The key is cleared before the notification is shown, so the same saved push
                    // cannot be replayed twice. If showing throws, the catch runs with shown still
                    // false and the storm list path is taken instead.
                    repository.preferences.putString("key_hurricane_fill_push_data", null);
                    repository.preferences.apply();
                    showHurricaneNotification(MyApplication.instance.getApplicationContext(), data);
                    Objects.requireNonNull((AppComponent) WeatherAppUtils.getConfigInstance());
                    PowerManager powerManager = (PowerManager) AppComponent.context.getSystemService("power");
                    // Briefly wake the screen when it is off
                    if (powerManager != null && !powerManager.isScreenOn())
                    {
                        // The wake lock is acquired with a 5000 ms timeout, so it releases itself
                        // without an explicit release call.
                        PowerManager.WakeLock wakelock = powerManager.newWakeLock(0x1000000a, "weather:MyPower");
                        wakelock.acquire(5000L);
                    }
                    // shown is set before onResult(true), so even if the callback throws, the
                    // loader path does not run and report a second time.
                    shown = true;
                    callback.onResult(true);
                }
            }
            catch (Exception exception)
            {
                // Any failure, including malformed JSON from Gson, is only logged.
                exception.printStackTrace();
            }
        }
        if (!shown)
        {
            // When nothing saved was shown, HurricaneQueryCallback handles the storm list and reports
            // through callback.
            List<NatificationHurricaneCache> caches = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getHurricaneCaches(AppInitializer.configLoaded);
            StormListLoader.loadStormList(new HurricaneQueryCallback(callback, placeitem, context, caches), toggle.isMuted);
        }
    }


    public HurricaneNotification()
    {
        super(NotificationType.HURRICANE, true);
    }

}

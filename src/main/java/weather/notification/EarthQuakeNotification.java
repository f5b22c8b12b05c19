/*
 * Picks the next earthquake push that has not been shown yet, records its id, and posts a
 * notification built from three view factories that all bind through bindEarthQuakeView.
 * pushEarthQuake does the selection and the saving on the calling thread. It then hands the
 * notification build, the analytics flush and an optional screen wake to the main looper.
 * sendIfNeeded is the BaseWeatherNotifier entry point and forwards to pushEarthQuake with the
 * inherited toggle state.
 */
package weather.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.RemoteViews;

import com.google.android.play.core.appupdate.d_2;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.utils.DateFormatUtils;
import com.syvitia.weather.core.module.earthquake.model.EarthPushData;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.weather.forecast.channel.local.R;

import java.util.List;
import java.util.Objects;

import app.analytics3.AnalyticsManager;
import app.component.AppComponent;
import app.notification.test.ToggleState;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.notify.model.EarthQuakeData;
import com.syvitia.weather.core.module.weather.WeatherModule;
import app.util.GsonHolder;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

public final class EarthQuakeNotification extends BaseWeatherNotifier {

    /**
     * Fills the shared earthquake views: a title prefixed with the warning string and a colon, the
     * content text, the current time formatted with timeFormat, and an icon chosen by magnitude.
     */
    public static void bindEarthQuakeView(Context context, EarthQuakeData data, RemoteViews remoteViews) {
        String extraString = context.getResources().getString(R.string.warning_txt_warning16);
        // The time shown is when the views are bound, not a time carried by the quake data.
        remoteViews.setTextViewText(R.id.time, DateFormatUtils.formatDate(System.currentTimeMillis(),DateFormatUtils.timeFormat));
        remoteViews.setTextViewText(R.id.tv_title, extraString+":"+ data.title);
        remoteViews.setTextViewText(R.id.tv_content, data.content);
        // Thresholds are inclusive lower bounds. Magnitude 5 and above gets ic_svg_earthquake, 4.2
        // falls in the 3-to-below-5 band and gets ic_svg_earthquake1, and 2.9 gets
        // ic_svg_earthquake2.
        if (data.magnitude >= 5) {
            remoteViews.setImageViewResource(R.id.iv_earth, R.drawable.ic_svg_earthquake);
        } else if (data.magnitude >= 3) {
            remoteViews.setImageViewResource(R.id.iv_earth, R.drawable.ic_svg_earthquake1);
        } else {
            remoteViews.setImageViewResource(R.id.iv_earth, R.drawable.ic_svg_earthquake2);
        }
    }

    /**
     * Returns false when nothing is pushed and true once the notification build has been queued on
     * the main thread, before it actually runs.
     */
    public static boolean pushEarthQuake(final Context context, ToggleState state) {
        // Quiet hours block the push only when the toggle is not muted; a muted toggle skips this
        // check.
        if (!state.isMuted && TimeUtils.isQuietHours()) {
            return false;
        }
        final PlaceItem place = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();
        if (place == null) {
            return false;
        }
        // The ids already pushed are read with the same configLoaded flag that later picks the _1
        // or _2 suffix for writing them back.
        List<String> pushedIds = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getPushedEarthIds(AppInitializer.configLoaded);
        EarthPushData earthPushData = null;
        List<EarthPushData> pushDataList = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository().getEarthPushData();
        if (d_2.l(pushDataList)) {
            return false;
        }
        // When d_2.l is false for the id history, the first entry whose id is not in it wins. When
        // it is true, the first entry is taken without any id check.
        if (!d_2.l(pushedIds)) {
            for (int i = 0; i < pushDataList.size(); i++) {
                EarthPushData temp = pushDataList.get(i);
                if (!pushedIds.contains(temp.id)) {
                    earthPushData = temp;
                    break;
                }
            }
        } else {
            earthPushData = pushDataList.get(0);
        }
        // Every candidate has already been pushed, so there is nothing new to show.
        if (earthPushData == null) return false;
        // The id is saved before the notification is posted, so this quake is skipped on later
        // calls even if the posted build never completes.
        pushedIds.add(earthPushData.id);
        // Remember which quakes were already pushed
        WeatherModule repository = ((AppComponent) WeatherAppUtils.getConfigInstance()).getWeatherRepository();
        boolean loaded = AppInitializer.configLoaded;
        String json = GsonHolder.GSON.toJson(pushedIds);
        // The list is written back as JSON under a key whose suffix follows configLoaded, so the
        // two flag states keep separate histories.
        repository.prefs.putString("key_earth_aready_push_data" + (loaded ? "_1" : "_2"), json);
        repository.prefs.apply();
        final int notificationIcon = WeatherUtils.getNotificationIcon(place);
        // distance arrives as a string, so "12.345" becomes "12.3km". A non-numeric value throws
        // NumberFormatException here, after the id was already saved and before anything is
        // posted.
        final String valueOf = String.format("%.1f", Double.parseDouble(earthPushData.distance))+"km";
        final String string = context.getResources().getString(R.string.push_quake, earthPushData.city, valueOf, String.valueOf(earthPushData.mag));
        // This final copy lets the anonymous Runnable capture the chosen item.
        final EarthPushData pushData = earthPushData;
        // Everything in run() happens later on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // The coordinates come from the user's current place captured above, not from the
                // quake.
                EarthQuakeData earthQuakeData = new EarthQuakeData(pushData.title, string, pushData.id, notificationIcon, pushData.mag, place.geoPoint.x, place.geoPoint.y);
                NotifyParams NTF_EARTHQUAKE = new NotifyParams(
                        999121,
                        "notification_weather_earth_quake_notification_msg_id",
                        notificationIcon
                );
                final NotifyParams params = NTF_EARTHQUAKE;
                EarthQuakeViewFactory leftViewFactory = new EarthQuakeViewFactory(context);
                EarthQuakeBigViewFactory rightViewFactory = new EarthQuakeBigViewFactory(context);
                NotifyBuilder<EarthQuakeData> builder = new NotifyBuilder<>(
                        params,
                        leftViewFactory,
                        rightViewFactory
                );
                // The large layout serves as the builder's fallback, beside the normal and _12
                // factories passed to the constructor.
                builder.fallback = new EarthQuakeLargeViewFactory(context);
                builder.callback = new EarthQuakeClickHandler();
                builder.ready = true;

                d_2.O0(context, builder, earthQuakeData);
                d_2.e1("quake");

                AnalyticsManager.INSTANCE.flush();

                AppComponent instance = (AppComponent) WeatherAppUtils.getConfigInstance();
                Objects.requireNonNull(instance);
                PowerManager pm = (PowerManager) AppComponent.appContext.getSystemService(Context.POWER_SERVICE);
                if (pm != null && !pm.isScreenOn()) {
                    // Only when the screen is off. ACQUIRE_CAUSES_WAKEUP turns the screen on at
                    // acquire, and the 5 s timeout releases the lock.
                    @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
                    wakeLock.acquire(5 * 1000L);
                }
            }
        });
        return true;
    }

    /**
     * place and rs are ignored; pushEarthQuake looks the current place up again itself.
     */
    @Override
    public final boolean sendIfNeeded(PlaceItem place, ForecastRs rs) {
        AppComponent instance = (AppComponent) WeatherAppUtils.getConfigInstance();
        Objects.requireNonNull(instance);
        return pushEarthQuake(AppComponent.appContext, toggle);
    }

    /**
     * Registers this notifier in the base class under NotificationType.EARTH_QUAKE.
     */
    public EarthQuakeNotification() {
        super(NotificationType.EARTH_QUAKE);
    }
}

/*
 * Decides whether to post the evening sign reminder and, when allowed, records the push count and
 * time and posts the notification on the main looper. pushNightSign gates on the toggle, quiet
 * hours, pro status, today's sign state, the hour, a minimum interval and a daily cap. It then
 * builds the notification from two view factories that share bindSignGuideView. A muted toggle
 * skips all of these gates except the sign-open switch. sendIfNeeded forwards to pushNightSign
 * with the inherited toggle.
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
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.weather.forecast.channel.local.R;

import java.util.Objects;

import app.analytics3.AnalyticsManager;
import app.bits.LunarCalendar;
import app.component.AppComponent;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.notification.test.ToggleState;
import app.notify.NotifyBuilder;
import app.notify.NotifyParams;
import app.notify.model.NightSignData;
import date.DateFormatter;
import app.weather.WeatherUtils;
import app.weather.util.WeatherAppUtils;
import app.widget.init.AppInitializer;

public final class NightSignNotification extends BaseWeatherNotifier {

    /**
     * Only fixed strings are bound, so both night sign layouts show the same click label and text
     * whatever data is given.
     */
    public static void bindSignGuideView(RemoteViews remoteViews, Context context) {
        remoteViews.setTextViewText(R.id.tv_click, context.getString(R.string.sign_guide_click));
        remoteViews.setTextViewText(R.id.tv_content, context.getString(R.string.sign_guide_late));
    }

    public static boolean pushNightSign(final Context context, ToggleState state) {
        int i;
        PlaceItem place = null;
        Thread.currentThread().getName();

        if (!state.isMuted) {

            // Quiet hours block the push only when the toggle is also enabled.
            if (TimeUtils.isQuietHours() && state.isEnabled) {
                return false;
            }

            if (WeatherUtils.isProUser()) {
                return false;
            }
            if (AppConfig.isSignedToday()) {
                return false;
            }
            // Only hours 20 and later pass, so 19:59 is rejected and 20:00 is allowed.
            if (DateFormatter.getHour(System.currentTimeMillis()) < 20) {
                return false;
            }
            NotificationType signNight = NotificationType.SIGN_NIGHT;

            long j = LunarCalendar.getLastTime(signNight, AppInitializer.configLoaded);
            // tipIntervalsIndex counts minutes, so "30" requires 1,800,000 ms since the last push.
            // A non-numeric value throws NumberFormatException.
            if (System.currentTimeMillis() - j < Integer.parseInt(AppInitializer.tipIntervalsIndex) * 1000L * 60L) {
                return false;
            }

            // The daily count restarts when the last push was on another day.
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), j)) {
                LunarCalendar.putCount(signNight, AppInitializer.configLoaded, 0);
            }
            int k = LunarCalendar.getCount(signNight, AppInitializer.configLoaded);
            i = k + 1;
            // With signPushTimes "2", a stored count of 2 gives i = 3, which is rejected, so at
            // most two pushes a day get through.
            if (i > Integer.parseInt(AppInitializer.signPushTimes)) {
                return false;
            }
        } else {
            // A muted toggle stores a count of 0.
            i = 0 ;
        }

        // The sign switch is checked on both branches, even when muted.
        if(!AppConfig.isWeatherSignOpen())
            return false;

        NotificationType sign_night = NotificationType.SIGN_NIGHT;
        boolean loaded = AppInitializer.configLoaded;
        String key = sign_night.getKey();
        String countKey = AppConfig2.INSTANCE.getCountKey(key, loaded);
        // The count and time are written through AppConfig keys from AppConfig2 before the
        // notification is posted.
        AppConfig.getInstance().putInt2(countKey, i);

        boolean loaded1 = AppInitializer.configLoaded;
        long currentTimeMillis = System.currentTimeMillis();
        AppConfig2 keys = AppConfig2.INSTANCE;
        String key1 = sign_night.getKey();
        String timeKey = keys.getTimeKey(key1, loaded1);
        AppConfig.getInstance().putLong2(timeKey, currentTimeMillis);

        place = ((AppComponent) WeatherAppUtils.getConfigInstance()).getPlaceManager().getCurrentPlace();

        final int icon = WeatherUtils.getNotificationIcon(place);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                Thread.currentThread().getName();
                NotifyParams NTF_SIGN = new NotifyParams(
                        999116,
                        "notification_weather_sign_notification_msg_id",
                        icon
                );
                NotifyParams params = NTF_SIGN;
                NightSignBigViewFactory leftViewFactory = new NightSignBigViewFactory(context);
                // NightSignViewFactory (the plain layout) goes to the builder first and
                // NightSignBigViewFactory (the _12 layout) second.
                NightSignViewFactory rightViewFactory = new NightSignViewFactory(context);
                NotifyBuilder<NightSignData> builder = new NotifyBuilder<>(
                        params,
                        rightViewFactory,
                        leftViewFactory
                );
                builder.callback = new BigRainBadWeatherStyle();
                builder.ready = true;

                // No data object is passed; both factories bind without reading it.
                d_2.O0(context, builder, null);
                d_2.e1("night_sign");
                AnalyticsManager.INSTANCE.flush();
                AppComponent instance = (AppComponent) WeatherAppUtils.getConfigInstance();
                Objects.requireNonNull(instance);
                PowerManager pm = (PowerManager) AppComponent.appContext.getSystemService(Context.POWER_SERVICE);
                if (pm != null && !pm.isScreenOn())  {
                    // The lock has a 2 s timeout and is also released after 2 s if still held, so
                    // it cannot outlast that delay.
                    @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
                    wakeLock.acquire(2000L);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (wakeLock.isHeld()) {
                                wakeLock.release();
                            }
                        }
                    }, 2000L);
                }
            }
        });
        return true;
    }

    /**
     * place and rs are ignored; pushNightSign fetches the current place itself.
     */
    @Override
    public final boolean sendIfNeeded(PlaceItem place, ForecastRs rs) {
        AppComponent component = (AppComponent) WeatherAppUtils.getConfigInstance();
        Objects.requireNonNull(component);
        return pushNightSign(AppComponent.appContext, toggle);
    }

    public NightSignNotification() {
        super(NotificationType.SIGN_NIGHT);
    }
}

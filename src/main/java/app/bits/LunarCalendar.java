package app.bits;

import android.os.CountDownTimer;

import app.util2.MmkvStore;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.app.common.ext.LogExt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Build flags of the app. This is a release build: isDebug is false and isRelease true.
 * Also keeps each notification type's count of the day and last push time, the waits of the
 * open-ad countdown, and is the base of the open-ad show callbacks.
 */
public abstract class LunarCalendar implements OptAdShowListener {
    public static final boolean isDebug = false;
    public static final boolean isRelease = !isDebug;

    /** Whole wait for the open ad, the wait unless it has loaded, and the wait in any case. */
    public static long totalMillis;
    public static long lastTickMillis;
    public static long stopBeforeMillis;

    /** The "WeatherConfig" store that AppConfig wraps; keys as AppConfig2 builds them. */
    private static final MmkvStore store = new MmkvStore("WeatherConfig");

    public static long getLastTime(NotificationType type, boolean configLoaded) {
        return store.getLong(type.getKey() + "_time", 0L);
    }

    public static void putLastTime(NotificationType type, boolean configLoaded, long time) {
        store.putLong2(type.getKey() + "_time", time);
    }

    public static int getCount(NotificationType type, boolean configLoaded) {
        return store.getInt(type.getKey() + "_count_" + day(configLoaded), 0);
    }

    public static void putCount(NotificationType type, boolean configLoaded, int count) {
        store.putInt2(type.getKey() + "_count_" + day(configLoaded), count);
    }

    /** A place's per-day send mark, e.g. "12_later_rain_20240105". */
    public static void putCountByKey(String key, boolean configLoaded, int count) {
        store.putInt2(key + "_" + day(configLoaded), count);
    }

    /** The device's day once the remote config has loaded, before that the UTC day. */
    private static String day(boolean local) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        if (!local) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date());
    }

    /** Reads the countdown waits from the settings, falling back to 8 s, 5 s and 2 s. */
    public static void load() {
        totalMillis = store.getLong("key_open_ad_total_millis", 8000L);
        lastTickMillis = Math.min(store.getLong("key_open_ad_wait_millis", 5000L), totalMillis);
        stopBeforeMillis = Math.min(store.getLong("key_open_ad_stop_before_millis", 2000L), lastTickMillis);
    }

    /** Stops the countdown, shows full progress and closes the waiting dialog. */
    public static void completeCountdown(Function2<? super Float, ? super Boolean, Unit> onProgress, CountDownTimer timer,
                                         Function0<Unit> onAdClosed, String scene, long startMillis) {
        timer.cancel();
        onProgress.invoke(1f, true);
        onAdClosed.invoke();
        LogExt.INSTANCE.info("delayedShowOpenAd " + scene + " waited " + (System.currentTimeMillis() - startMillis), "AdHelper");
    }

    /** Goes on to the next step once: not when an ad is already shown or the step already taken. */
    public static void goNext(boolean isTriggered, boolean isNexted, boolean isToNexted,
                              Function0<Unit> afterOpenAd, Function0<Unit> markToNexted) {
        if (!isTriggered || isNexted || isToNexted) {
            return;
        }
        markToNexted.invoke();
        afterOpenAd.invoke();
    }

    public abstract void onAdShowFailed(OptAdInfo info, OptAdError error);

    public abstract void onAdClose(OptAdInfo info);
}

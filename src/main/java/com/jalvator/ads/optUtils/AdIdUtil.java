package com.jalvator.ads.optUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.syvitia.common.AdvertisingId;

import app.tasks.TaskExecutor;

/** The device's advertising id and device id, as the ad requests carry them. */
public final class AdIdUtil {

    /** Told when the ids are known (or could not be had). */
    public interface InitListener {
        void onInitEnd();
    }

    private static volatile String adId = "";
    private static volatile String deviceId = "";

    private AdIdUtil() {
    }

    public static void setId(String oaid, String vaid) {
        adId = oaid == null ? "" : oaid;
        deviceId = vaid == null ? "" : vaid;
    }

    /**
     * Reads the Google advertising id (from the Play service, off the main thread) and the
     * Android id, then tells the listener on the main thread.
     */
    public static void init(final Context context, final InitListener listener) {
        TaskExecutor.execute(() -> {
            AdvertisingId.fetchAdvertisingId(context);
            setId(AdvertisingId.INSTANCE.advertisingId,
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            new Handler(Looper.getMainLooper()).post(listener::onInitEnd);
        });
    }

    public static String getAdId() {
        return adId;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}

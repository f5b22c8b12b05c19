/*
 * Starts the Google Mobile Ads SDK on a background task and reports the result through the
 * InitCallback it is given. The task runs MobileAds.initialize, then schedules the mute setting on
 * the main thread, then may register a test device, and only after all three steps does it report
 * success. Any throwable in that chain is logged and turned into an init failure that carries the
 * platform id. Ads are shown through the AdmobProvider adapter class.
 */
package com.jalvator.ads.adapter.a4g;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.play.core.appupdate.d_2;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.admanager.log.ThrowableLogHelper;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

import app.ads.gms.AdUtils;
import app.ads.gms.AdmobProvider;
import ad.show.ShowAdapter;
import app.tasks.TaskExecutor;
import registrar.InitCallback;
import registrar.InitError;

import java.util.Arrays;

import appcontext.AppContextHolder;

@Keep
public class A4GAdPlatform extends AbstractAdPlatform {

    // Registers this device as a test device, keyed by the upper-cased hash of its android id
    private void initializeExtras(Context context) {
        // The test device is registered only when either check on d_2 passes; otherwise the
        // request configuration is left as it is.
        if (d_2.u0() || d_2.y0(getAdPlatformId())) {
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            String[] testDeviceIds = new String[1];
            try {
                // The hash is worked out once and kept in the static AdUtils.cachedString, so
                // later calls reuse it. If hashing throws, the error is printed and setup carries
                // on with whatever value is already cached.
                if (TextUtils.isEmpty(AdUtils.cachedString)) {
                    AdUtils.cachedString = AdUtils.md5(Settings.Secure.getString(context.getContentResolver(), "android_id")).toUpperCase();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            testDeviceIds[0] = AdUtils.cachedString;
            MobileAds.setRequestConfiguration(builder.setTestDeviceIds(Arrays.asList(testDeviceIds)).build());
        }
    }

    @Override
    public void initPlatform(@NonNull InitCallback callback) {
        final Context context = AppContextHolder.getInstance().getContext();

        TaskExecutor.execute(new Runnable() {

            @Override
            public final void run() {
                try {
                    // initialize is called with no completion listener, so success is reported
                    // once the call returns, not when the SDK finishes its own startup.
                    MobileAds.initialize(context);
                    initAppMuted();
                    initializeExtras(context);
                    callback.onInitSuccess(getAdPlatformId());
                } catch (Throwable e) {
                    AdLog.e(ThrowableLogHelper.exception(e));
                    // The failure message is the platform id followed by the exception text, for
                    // example "28 init fail:" and then the message.
                    callback.onInitFailure(getAdPlatformId(), InitError.create(getAdPlatformId() + " init fail:" + e.getMessage()));
                }
            }
        });
    }

    // Applies the mute setting on the main thread after a short delay
    private void initAppMuted() {
        new Handler(Looper.getMainLooper()).postDelayed(new MuteAppRunnable(), 100);
    }

    @Override
    public int getAdPlatformId() {
        // The fixed id 28 is also what both callback methods receive as the platform identifier.
        return 28;
    }

    @Override
    public Class<? extends ShowAdapter> getShowAdapterClass() {
        return AdmobProvider.class;
    }

}

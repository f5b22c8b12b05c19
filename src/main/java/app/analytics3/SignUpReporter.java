/*
 * Sends a one-time SIGN_UP event to AppsFlyer and starts the AppsFlyer SDK. reportSignUp runs only
 * after initialization, with a context and a cached device id, and treats an AF_SIGN_UP value in
 * ConfigStore as proof the event was already sent. After logging, it stores the date there and
 * sets signUpSent. initAppsFlyer initializes and starts the SDK once initialized is set, passing
 * ids as a JSON customer user id.
 */
package app.analytics3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import config.ConfigStore;
import app.device.AppInfo;
import app.device.DeviceIdManager;
import weather.notification.NoCityNotificationConfig;

/**
 * @description AppsFlyer注册
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SignUpReporter {

    /**
     * In-memory mark that the event was sent now or stored earlier; once set, ConfigStore is no
     * longer read.
     */
    public static final AtomicBoolean signUpSent = new AtomicBoolean(false);
    private static final String name = "AF_SIGN_UP";
    public static volatile boolean initialized = false;
    public static volatile AppsFlyerConversionListener conversionListener;
    /**
     * Set while sending, so a concurrent call returns early instead of logging twice.
     */
    public static volatile boolean signingUp = false;

    public static void reportSignUp(Context context) {
        if (AnalyticsManager.disabled) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(DeviceIdManager.getCachedDeviceId(context))) {
            return;
        }
        if (signingUp) {
            return;
        }
        // Any stored non-zero value from an earlier run counts as sent; a read failure leaves num
        // at 0, and the event is sent.
        if (!signUpSent.get()) {
            int num = 0;
            try {
                num = ConfigStore.getStore().getInt(name);
            } catch (Throwable e) {

            }
            if (num != 0) {
                signUpSent.set(true);
            }
        }

        if (!signUpSent.get()) {
            signingUp = true;
            Context appContext = AppInfo.getAppContext(context);
            try {
                Map<String, Object> params = buildEventParams(appContext);
                Integer versionCode = AppInfo.getVersionCode(appContext);
                params.put("version", versionCode);
                AppsFlyerLib.getInstance().logEvent(appContext, "SIGN_UP", params);
                // 记录是今天注册的还是之前注册的
                long now = System.currentTimeMillis();
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(now);

                int year = cal.get(Calendar.YEAR);
                // Calendar months start at 0, hence the +1.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                // Packs the date as an eight-digit yyyyMMdd integer, which is non-zero, so later
                // checks treat the event as sent.
                int yMd = year * 10000 + month * 100 + day;
                if (!TextUtils.isEmpty(name)) {
                    try {
                        ConfigStore.getStore().putInt(name, yMd);
                    } catch (Throwable e) {

                    }
                }

                //记录上次发送Af
                signUpSent.set(true);
            } catch (Throwable e) {
                // If logging throws, signUpSent stays false and a later call tries again.
                e.printStackTrace();
            } finally {
                // Always cleared, so a failure doesn't block later attempts.
                signingUp = false;
            }
        }
    }

    public static Map<String, Object> buildEventParams(Context context) {
        // 必须传deviceid和guid
        Map<String, Object> params = new HashMap<>();
        params.put("deviceid", DeviceIdManager.getCachedDeviceId(context));
        // guid is the value returned by AnalyticsManager.getAdId.
        params.put("guid", AnalyticsManager.getAdId(context));
        return params;
    }

    public static void initAppsFlyer(Context context, String gId, int appId) {
        if (initialized) {
            return;
        }
        if (AnalyticsManager.disabled) {
            return;
        }
        NoCityNotificationConfig listener = new NoCityNotificationConfig(context);
        // A null context skips SDK setup entirely.
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
            AppsFlyerLib.getInstance().setDebugLog(true);
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, context);
            try {
                JSONObject customer = new JSONObject();
                customer.put("g_id", gId);
                customer.put("app_id", appId);
                // Device id and ad id errors are ignored, so g_id and app_id are still set.
                try {
                    customer.put("deviceid", DeviceIdManager.getCachedDeviceId(context));
                    customer.put("guid", AnalyticsManager.getAdId(context));
                } catch (Throwable e) {

                }
                AppsFlyerLib.getInstance().setCustomerUserId(customer.toString());
            } catch (Exception e) {
            }
            AppsFlyerLib.getInstance().start(context);
        }
    }
}

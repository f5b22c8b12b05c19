/*
 * Base class for uploading a JSON array of events. send checks isEnabled and calls sendData, which
 * loads data once, checks the network and posts it through ReportSender, with SendCallback
 * handling the reply. A reply with code 0 calls onSuccess; any other reply, a request error or an
 * exception goes to handleFailure, which clears the subclass cache and may schedule a retry.
 * Retries run through ScheduledTask and ReportCallback, which calls send again and reuses the
 * pendingData and retryCount kept on the same instance.
 */
package app.analytics3;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import config.ConfigStore;
import app.device.AppInfo;
import app.device.DeviceIdManager;
import network.HttpClientHolder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.report.ReportSender;
import task.ScheduledTask;
import app.weather.util.WeatherAppUtils;

import java.io.IOException;
import java.util.Random;

import org.json.JSONObject;

/**
 * @description 事件发送控制
 */
public abstract class EventSender {

    /**
     * Seeded from the clock and used only for the randomized retry delays.
     */
    public static final Random random = new Random(System.currentTimeMillis());
    // 前几次重试的固定延迟（毫秒）
    public static final int[] retryDelays = {
            1 * 1000,
            2 * 1000,
            5 * 1000,
            15 * 1000,
            30 * 1000
    };
    // 之后的重试在相邻两个值之间随机取延迟（毫秒）
    public static final int[] retryRanges = {
            60 * 1000,
            5 * 60 * 1000,
            15 * 60 * 1000,
            30 * 60 * 1000
    };
    /**
     * Equals 3, so nextDelay can only use the ranges between neighbouring entries 0 to 3, giving
     * three randomized delays.
     */
    public static final int maxRangeIndex = retryRanges.length - 1;
    /**
     * -1 means unset; sendData then reads the version code from AppInfo.
     */
    public int versionCode = -1;
    /**
     * Loaded once and kept across retries, so a retry resends the same array.
     */
    public com.google.gson.JsonArray pendingData;
    // simple retry counter
    public int retryCount = 0;

    public abstract void onSuccess(Context context);

    public abstract com.google.gson.JsonArray loadData(Context context);

    public abstract void clearCache(Context context);

    public abstract boolean isEnabled(Context context);

    public final boolean isDeviceIdEmpty(Context context) {
        return TextUtils.isEmpty(DeviceIdManager.getCachedDeviceId(context));
    }

    /**
     * 是否需要重试机制补发
     */
    public boolean isRetryable() {
        // CachedEventSender reports failures to EventManager instead and also overrides
        // handleFailure.
        if (this instanceof CachedEventSender) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * addNetworkInfo
     */
    public static void addNetworkInfo(Context context, JsonObject values) {
        int mcc = 0;
        int mnc = 0;
        try {
            Configuration configuration = context.getResources().getConfiguration();
            mcc = configuration.mcc;
            mnc = configuration.mnc;
            // Android reports a real network code of 0 as MNC_ZERO because 0 means undefined; it
            // is mapped back to 0 here.
            if (mnc == Configuration.MNC_ZERO) {
                mnc = 0;
            }
        } catch (Throwable e) {

        }
        values.addProperty("mcc", mcc);
        values.addProperty("mnc", mnc);
        values.addProperty("nonce_id", WeatherAppUtils.randomAlphanumeric());
    }

    /**
     * 获取发送地址
     */
    public String getUrl(Context context) {
        AnalyticsManager manager = AnalyticsManager.INSTANCE;
        // The URL is read from ConfigStore once and cached on AnalyticsManager; a read failure
        // caches the empty string, which is then kept.
        if (manager.eventUrl == null) {
            String url = "";
            try {
                url = ConfigStore.getString("url");
            } catch (Throwable e) {

            }
            manager.eventUrl = url;
        }
        return manager.eventUrl;
    }

    /**
     * send pending events, returns whether sending was started
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public final boolean send(Context context) {
        try {
            // A disabled sender such as NoOpSender returns false without sending; exceptions from
            // sendData are swallowed and also give false.
            if (isEnabled(context)) {
                sendData(context);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void handleFailure(Context context, String message, boolean networkError) {
        clearCache(context);
        // "DataNull" never retries, since there is nothing to resend.
        if (isRetryable() && this.pendingData != null && !"DataNull".equals(message)) {
            scheduleRetry(context, networkError);
        }
    }

    public void scheduleRetry(Context context, boolean networkError) {
        // No retry is scheduled for network errors.
        if (networkError) {
            return;
        }
        // Post-increment, so the first retry uses index 0, a 1 s delay.
        int delay = nextDelay(retryCount++);
        if (delay > -1) {
            ScheduledTask.delay(delay).continueWith(new ReportCallback(this, context), ScheduledTask.defaultExecutor);
        }
    }

    /**
     * Trace: retryCount 0 to 4 gives 1, 2, 5, 15 and 30 s. 5 gives a random delay in [60 s, 5
     * min), 6 in [5, 15 min) and 7 in [15, 30 min). 8 and above return -1, so scheduleRetry stops
     * after eight retries.
     */
    public int nextDelay(int retryCount) {
        retryCount = retryCount < 0 ? 0 : retryCount; // avoid array out of bounds check
        if (retryCount < retryDelays.length) {
            int delay = retryDelays[retryCount];
            return delay;
        }
        retryCount = retryCount - retryDelays.length; // offset nextIndex with array size
        // Uses the pair at index and index+1, so the last range entry serves only as an upper
        // bound.
        if (retryCount < maxRangeIndex) {
            int min = retryRanges[retryCount];
            int max = retryRanges[retryCount + 1];
            return random.nextInt(max - min) + min;
        }
        return -1;
    }

    public final void sendData(Context context) {
        try {
            JsonArray data = this.pendingData;
            // Data is loaded only on the first attempt, and onLoad tells the listener which sender
            // loaded it.
            if (data == null) {
                AnalyticsManager manager = AnalyticsManager.INSTANCE;
                data = loadData(context);
                SenderCallback eventListener = manager.eventListener;
                if (eventListener != null) {
                    eventListener.onLoad(this);
                }
                this.pendingData = data;
            }
            if (data == null) {
                // no data to send
                boolean network = HttpClientHolder.isNetworkAvailable(context);
                // networkError reflects connectivity, but "DataNull" skips the retry either way.
                handleFailure(context, "DataNull", !network);
                return;
            }

            // A null context skips this connectivity check.
            if (context != null && !HttpClientHolder.isNetworkAvailable(context)) {
                // sending failed, no network
                handleFailure(context, "NetWorkError", true);
                return;
            }

            if (this.versionCode == -1) {
                this.versionCode = AppInfo.getVersionCode(context);
            }
            ReportSender.send(context, data, getUrl(context), this.versionCode, new SendCallback(context));
        } catch (Throwable e) {
            e.printStackTrace();
            handleFailure(context, e.getMessage(), false);
        }
    }

    private class SendCallback implements Callback {

        private final Context context;

        private SendCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Request errors are passed as non-network failures, so they can be retried.
            handleFailure(context, e.getMessage(), false);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ResponseBody body = response.body();
            try {
                String string = body.string();
                JSONObject jsonObject = new JSONObject(string);
                // Only code 0 counts as success; a missing code or a non-JSON body goes to the
                // catch and is handled as a failure.
                int code = jsonObject.getInt("code");
                if (code == 0) {
                    // success
                    EventSender.this.onSuccess(context);
                } else {
                    // sending failed, response error
                    handleFailure(context, "ResponeError", false);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                handleFailure(context, "ResponeError", false);
            }
        }
    }
}

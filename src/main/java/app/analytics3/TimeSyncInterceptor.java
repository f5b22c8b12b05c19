/*
 * OkHttp interceptor that estimates server time from response Date headers and exposes it through
 * getSyncedTimeMillis. Each round trip is timed with the monotonic clock. Only a faster round trip
 * than any before replaces the offset. The offset is written under this object's lock, the same
 * lock getSyncedTimeMillis takes on INSTANCE.
 */
package app.analytics3;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 针对 Request 请求 进行系统时间的校对
 */
public final class TimeSyncInterceptor implements Interceptor {
    public static final TimeSyncInterceptor INSTANCE = new TimeSyncInterceptor();
    public volatile long bestRtt = Long.MAX_VALUE;
    /**
     * Server time minus elapsedRealtime at the moment of sync; adding elapsedRealtime later gives
     * the current server time.
     */
    public long offsetMillis;
    public boolean synced;

    public TimeSyncInterceptor() {
    }

    public static long getSyncedTimeMillis() {
        TimeSyncInterceptor interceptor = INSTANCE;
        long sysTime;
        synchronized (interceptor) {
            sysTime = System.currentTimeMillis();
            // 同步
            if (interceptor.synced) {
                long syncedTimeMillis = interceptor.offsetMillis + SystemClock.elapsedRealtime();
                long prevRtt = interceptor.bestRtt;
                // bestRtt is written under the same lock as synced. Should synced be seen while
                // bestRtt is still MAX, the system clock is used in that case.
                boolean needAdjust = prevRtt != Long.MAX_VALUE && (sysTime < syncedTimeMillis || sysTime > syncedTimeMillis + (prevRtt / 3));
                // System time is kept while it lies within [synced, synced + bestRtt/3]. For
                // example, a bestRtt of 300 gives a 100 ms window, so a clock 150 ms ahead returns
                // the synced time instead.
                if (needAdjust) {
                    return syncedTimeMillis;
                }
            }
        }
        return sysTime;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long requestSendElapsedMs = SystemClock.elapsedRealtime();
        Response response = chain.proceed(request);
        // The round trip covers the whole chain below this interceptor, network included.
        long rtt = SystemClock.elapsedRealtime() - requestSendElapsedMs;
        Headers headers = response.headers();
        // 只在 Rtt 时间小于历史最小 Rtt 情况下提供校准
        if (headers != null && rtt < this.bestRtt) {
            try {
                Date time = headers.getDate("Date");
                if (time != null) {
                    long date = time.getTime();
                    synchronized (this) {
                        // Checked again under the lock, because another response may have set a
                        // smaller RTT since the unlocked check.
                        if (rtt < this.bestRtt) {
                            // 服务器时间减去设备开机时长即为时间偏差量
                            this.offsetMillis = date - SystemClock.elapsedRealtime();
                            this.synced = true;
                            this.bestRtt = rtt;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return response;
    }

}

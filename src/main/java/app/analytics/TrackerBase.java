/*
 * Common base for the gated analytics trackers. It provides a static in-flight key set shared by
 * all subclasses, an endpoint that prefers AnalyticsManager.eventUrl when it is set, and a retry
 * delay schedule.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import java.util.concurrent.CopyOnWriteArraySet;

import app.analytics3.AnalyticsManager;
import app.analytics3.EventSender;

public abstract class TrackerBase extends EventSender {
    /**
     * Static and concurrent, so trackers on any thread see each other's in-flight keys; the
     * helpers ignore null or empty keys.
     */
    public static final CopyOnWriteArraySet<String> activeKeys = new CopyOnWriteArraySet<>();

    public static void addActiveKey(String key) {
        if (!TextUtils.isEmpty(key)) activeKeys.add(key);
    }

    public static void removeActiveKey(String key) {
        if (!TextUtils.isEmpty(key)) activeKeys.remove(key);
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final String getUrl(Context context) {
        String override = AnalyticsManager.INSTANCE.eventUrl;
        return TextUtils.isEmpty(override) ? super.getUrl(context) : override;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final int nextDelay(int count) {
        // For example, count 0 or 1 gives 100 ms, 2 gives 500, 5 gives 4,000, and 14 or more is
        // capped at 500 × 4096 = 2,048,000 ms.
        if (count < 2) {
            return 100;
        }
        int times = count - 2;
        if (times > 12) {
            times = 12; // 限制上限值
        }
        return (int) (500 * Math.pow(2, times));
    }
}

/*
 * Decides whether an interact_launch event is due for the current user, builds its payload and
 * records the send. isEnabled allows a send when at least four hours separate now from the value
 * d_2.Y returns for the user's key, or when the two fall on different calendar days in GMT-5. On a
 * day change, onSuccess also runs LaunchEventTracker.clearDayRecord and passes a new
 * LaunchEventTracker to AnalyticsManager.onEvent. The shared activeKeys set stops a second tracker
 * for the same user while one is in flight, and onSuccess or clearCache releases it.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics3.AnalyticsManager;
import app.analytics3.EventSender;
import app.analytics3.TimeSyncInterceptor;

/**
 * 用户留存事件 (活跃事件)
 */
public final class InteractEventTracker extends TrackerBase {
    /**
     * isEnabled sets this and onSuccess and clearCache read it, so isEnabled must run first on the
     * same instance.
     */
    public String storageKey;
    public boolean dayChanged;
    /**
     * Captured once at construction, so the payload carries the creation time rather than the send
     * time.
     */
    public final String timestamp = String.valueOf(TimeSyncInterceptor.getSyncedTimeMillis());
    /**
     * Set to true when the device id is empty; nothing in this class resets it.
     */
    public static volatile boolean interactSuppressed;

    @Override
    public final JsonArray loadData(Context context) {
        JsonArray ja = new JsonArray();
        try {
            JsonObject jo = new JsonObject();
            jo.addProperty("event", "interact_launch");
            EventSender.addNetworkInfo(context, jo);
            jo.addProperty("timestamp", timestamp);
            ja.add(jo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ja;
    }

    @Override
    public final boolean isEnabled(Context context) {
        if (isDeviceIdEmpty(context)) {
            interactSuppressed = true;
            return false;
        }
        // There is one key per user id, shared by every instance through activeKeys.
        String mKey = "SA_INTERACT_TIME_" + AnalyticsManager.getUserId(context);
        if (activeKeys.contains(mKey)) {
            return false;
        }
        storageKey = mKey;
        // 必须留存超过 4 小时;
        long old = d_2.Y(mKey, 0);
        long now = System.currentTimeMillis();
        // For example, a gap of exactly 14,400,000 ms (four hours) passes. Math.abs also lets a
        // clock moved back by four hours or more count.
        if (Math.abs(now - old) >= 4 * 60 * 60 * 1000) {
            addActiveKey(mKey);
            return true;
        }
        // 跨天留存
        SimpleDateFormat dayDf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        AnalyticsManager manager = AnalyticsManager.INSTANCE;
        TimeZone timeZone = manager.timeZone;
        // Once built, the time zone is cached on the manager so later calls reuse it.
        if (timeZone == null) {
            // 时区懒加载并缓存
            if (!TextUtils.isEmpty("GMT-5")) {
                try {
                    timeZone = TimeZone.getTimeZone("GMT-5");
                } catch (Throwable e) {
                    timeZone = null;
                }
            } else {
                timeZone = null;
            }
            manager.timeZone = timeZone;
        }
        dayDf.setTimeZone(timeZone);
        // For example, old at 23:30 and now at 00:10 the next day in GMT-5 format to different
        // dd-MM-yyyy strings, so a send is allowed inside the four-hour window.
        if (!dayDf.format(now).equalsIgnoreCase(dayDf.format(old))) {
            addActiveKey(mKey);
            dayChanged = true;
            return true;
        }

        return false;
    }

    @Override
    public final void onSuccess(Context context) {
        // Releases the key, then passes it and the current time to d_2.P0 as the new reference
        // point.
        removeActiveKey(storageKey);
        d_2.P0(storageKey, System.currentTimeMillis());
        if (dayChanged) {
            // clearDayRecord runs before the launch tracker is created, so that tracker's
            // isEnabled check comes after it.
            LaunchEventTracker.clearDayRecord(context);
            // 条件满足上报一次启动事件
            AnalyticsManager.INSTANCE.onEvent(new LaunchEventTracker());
        }
    }

    @Override
    public final void clearCache(Context context) {
        removeActiveKey(storageKey);
    }

    /**
     * Returns null when analytics is disabled, so callers must check the result.
     */
    public static InteractEventTracker create() {
        return AnalyticsManager.disabled ? null : new InteractEventTracker();
    }
}

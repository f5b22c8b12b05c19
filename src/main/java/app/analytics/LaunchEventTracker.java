/*
 * Gates and builds the periodic launch event. isEnabled allows a send for the current user only
 * when no send for the user's day key is in flight and at least three hours separate now from the
 * value d_2.Y returns for that key. onSuccess releases the key and passes the current time to
 * d_2.P0, and clearDayRecord lets InteractEventTracker reset the key on a day change.
 */
package app.analytics;

import android.content.Context;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics3.AnalyticsManager;
import app.analytics3.EventSender;
import app.analytics3.TimeSyncInterceptor;

/**
 * 启动事件
 */
public final class LaunchEventTracker extends TrackerBase {
    /**
     * isEnabled sets this, and onSuccess and clearCache need it.
     */
    public String dayKey;

    @Override
    public final JsonArray loadData(Context context) {
        JsonArray ja = new JsonArray();
        try {
            JsonObject jo = new JsonObject();
            jo.addProperty("event", "launch");
            EventSender.addNetworkInfo(context, jo);
            // Uses synced time, unlike the wall-clock times used for gating.
            long timestamp = TimeSyncInterceptor.getSyncedTimeMillis();
            jo.addProperty("timestamp", timestamp);
            ja.add(jo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ja;
    }

    @Override
    public final boolean isEnabled(Context context) {
        if (isDeviceIdEmpty(context)) {
            return false;
        }
        String mKey = "SA_RECORD_DAY_TIME_1_" + AnalyticsManager.getUserId(context);
        if (activeKeys.contains(mKey)) {
            return false;
        }
        dayKey = mKey;
        // 对比上次发送周期性启动事件时间, 如未超过三小时, 视为无效;
        long old = d_2.Y(mKey, 0);
        long now = System.currentTimeMillis();
        // For example, a gap of 10,800,000 ms (three hours) passes, while 10,799,999 ms does not.
        if (Math.abs(now - old) >= 3 * 60 * 60 * 1000) {
            addActiveKey(mKey);
            return true;
        }

        return false;
    }

    @Override
    public final void onSuccess(Context context) {
        removeActiveKey(dayKey);
        d_2.P0(dayKey, System.currentTimeMillis());
    }

    @Override
    public final void clearCache(Context context) {
        removeActiveKey(dayKey);
    }

    public static void clearDayRecord(Context context) {
        // Must build the same key string that isEnabled uses.
        String key = "SA_RECORD_DAY_TIME_1_" + AnalyticsManager.getUserId(context);
        d_2.R0(key);
    }
}

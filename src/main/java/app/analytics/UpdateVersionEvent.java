/*
 * Builds a one-item updateVersion event stamped with the synced time; this class adds no gating of
 * its own.
 */
package app.analytics;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics3.NoOpSender;
import app.analytics3.TimeSyncInterceptor;

/**
 * 版本升级时发送
 */
public final class UpdateVersionEvent extends NoOpSender {
    @Override
    public final JsonArray loadData(Context context) {
        // Returned empty if building the object fails.
        JsonArray ja = new JsonArray();
        try {
            JsonObject jo = new JsonObject();
            jo.addProperty("event", "updateVersion");
            jo.addProperty("timestamp", TimeSyncInterceptor.getSyncedTimeMillis());
            ja.add(jo);
        } catch (Exception ignored) {
        }
        return ja;
    }
}

package com.syvitia.weather.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import analytics.EventReporter;
import kotlin.Pair;

/**
 * Runs in a sandbox of its own (one more instrumented package), so that the app starts with fresh
 * statics: the device id request and the analytics start of earlier tests' apps do not carry over.
 */
@Config(instrumentedPackages = {"com.syvitia.common", "app.device"})
public class AnalyticsReportTest extends CoreTestBase {

    private static boolean collected(String behaviorId) {
        for (JsonObject batch : backend.getAnalyticsBatches()) {
            if (batch.has("data")) {
                for (JsonElement event : batch.getAsJsonArray("data")) {
                    JsonObject values = event.getAsJsonObject();
                    if (values.has("behavior_id") && behaviorId.equals(values.get("behavior_id").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void appEventsReachTheCollectorInABatch() throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        // The app registers with the collector once the device id is known; events wait for that.
        while (!collected("open_settings") && System.currentTimeMillis() < end) {
            EventReporter.logEventWithParams("open_settings", new Pair<>("from", "menu"));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        assertTrue(collected("open_settings"));
    }
}

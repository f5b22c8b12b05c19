/*
 * Turns each analytics event into one JSON line and hands it to a log sink once a sink has been
 * set through onLog. Until then, or after onLog(null), events are dropped.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import crashlytics.log.AnalyticsSink;
import crashlytics.log.LogHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonForwarder implements AnalyticsListener, LogHandler {
    @Nullable
    public AnalyticsSink listener;

    @NonNull
    public static String buildEventJson(@NonNull String eventName, @NonNull Bundle bundle) throws JSONException {
        // Example: the name "_ae" with the bundle {k=1} yields
        // {"name":"_ae","parameters":{"k":1}}.
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        JSONObject event = new JSONObject();
        event.put("name", eventName);
        event.put("parameters", parameters);

        return event.toString();
    }

    @Override
    public final void onLog(@Nullable AnalyticsSink listener) {
        this.listener = listener;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public final void onEvent(@NonNull String eventName, @NonNull Bundle bundle) {
        if (listener == null) {
            return;
        }

        try {
            String type = "$A$:";
            // A NaN or infinite double in the bundle makes JSONObject.put throw, and the catch
            // below then drops that event without forwarding anything.
            String json = buildEventJson(eventName, bundle);
            listener.log(type + json);
        } catch (JSONException e) {

        }
    }
}

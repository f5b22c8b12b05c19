/*
 * Builds one behavior event as a JSON object and hands it to EventManager.enqueue with a batch
 * size of 5. The object carries the event type, behavior id, synced timestamp and a random nonce,
 * followed by the caller's extras. The listener's onPrepare runs before building, and if building
 * throws, the event is dropped.
 */
package app.analytics3;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.weather.util.WeatherAppUtils;

/**
 * 事件处理任务
 */
public final class BehaviorTask implements Runnable {

    public final EventManager manager;
    public final boolean core;
    public final String behaviorId;
    // 事件携带的参数
    public final JsonObject extras;
    public final Context context;
    public final int batchSize;

    public BehaviorTask(EventManager manager, boolean core, String behaviorId, JsonObject extras, Context context) {
        this.manager = manager;
        this.core = core;
        this.behaviorId = behaviorId;
        this.extras = extras;
        this.context = context;
        // 达到5条数据就发送
        this.batchSize = 5;
    }

    @Override
    public void run() {
        EventManager manager = this.manager;
        boolean core = this.core;
        String behaviorId = this.behaviorId;
        JsonObject extras = this.extras;
        Context context = this.context;
        int batchSize = this.batchSize;
        // core selects "coreBehavior"; otherwise the event is "clientBehavior".
        String eventName = core ? "coreBehavior" : "clientBehavior";
        SenderCallback callback = AnalyticsManager.INSTANCE.eventListener;
        if (callback != null) {
            callback.onPrepare();
        }
        JsonObject values;
        try {
            values = new JsonObject();
            values.addProperty("event", eventName);
            values.addProperty("behavior_id", behaviorId);
            values.addProperty("timestamp", TimeSyncInterceptor.getSyncedTimeMillis());
            values.addProperty("nonce_id", WeatherAppUtils.randomAlphanumeric());
            // ADD EXTRA PARAMS
            if (extras != null) {
                // Extras are added after the base fields, so an extra named, say, "event" or
                // "timestamp" replaces the value set above.
                for (String key : extras.keySet()) {
                    // Empty keys and null values are skipped rather than added.
                    if (!TextUtils.isEmpty(key)) {
                        JsonElement value = extras.get(key);
                        if (value != null) {
                            values.add(key, value);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A null result means nothing is enqueued for this behavior.
            values = null;
        }

        if (values != null) {
            // enqueue for sending
            manager.enqueue(context, values, batchSize, null);
        }
    }
}

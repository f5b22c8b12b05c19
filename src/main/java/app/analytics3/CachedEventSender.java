/*
 * Sends a snapshot of buffered event records taken by EventManager.flush and reports the outcome
 * back through EventManager.submitFlush. From there FlushTask deletes the sent records and
 * releases the sending flag. The snapshot is held in cache, and loadData turns each record's
 * stored JSON text into an element of the request array.
 */
package app.analytics3;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import app.bits.SparseBits;
import storage.EventRecord;

import java.util.List;

/**
 * @description 发送缓存中的事件
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CachedEventSender extends EventSender {

    public SparseBits cache;

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public void onSuccess(Context context) {
        // cache stays set here; FlushTask uses the same snapshot to remove its records from the
        // buffer.
        EventManager.instance.submitFlush(context, this.cache, true);
    }

    @Override
    public JsonArray loadData(Context context) {
        SparseBits cache = this.cache;
        com.google.gson.JsonArray array = null;
        // With no snapshot the result is null, which sendData treats as a failure with no data.
        if (cache != null) {
            array = new com.google.gson.JsonArray();
            // The lenient Gson in d_2.o is created on first use and reused afterwards.
            if (com.google.android.play.core.appupdate.d_2.o == null) {
                com.google.android.play.core.appupdate.d_2.o = new GsonBuilder().setLenient().create();
            }
            Gson gson = com.google.android.play.core.appupdate.d_2.o;
            for (EventRecord item : (List<EventRecord>) cache.data) {
                array.add(gson.fromJson(item.json, JsonElement.class));
            }
        }
        return array;
    }

    @Override
    public void handleFailure(Context context, String message, boolean networkError) {
        // Replaces the base retry path: failures always go back to EventManager with success
        // false, and dropping cache keeps the snapshot from being reported twice.
        EventManager.instance.submitFlush(context, this.cache, false);
        this.cache = null;
    }

    @Override
    public void clearCache(Context context) {
        EventManager.instance.submitFlush(context, this.cache, false);
        this.cache = null;
    }
}

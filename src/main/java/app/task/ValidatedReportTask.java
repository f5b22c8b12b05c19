/*
 * Report task that reports a payload only when it differs from the last one held in the CacheState
 * context. The comparison and the cache update run in the background step, which returns null for
 * a repeated payload. On a null result, onPostExecute skips the listeners but still advances the
 * queue; otherwise each listener whose key is in the set gets reportChanged with the string and
 * timestamp.
 */
package app.task;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import cache.CacheState;
import json.JsonUtils;
import registry.ListenerRegistry;
import tracking.Listener;

public final class ValidatedReportTask extends ReportTask {
    public ValidatedReportTask(QueuedTask.TaskContext TaskContext, HashSet<String> hashSet, JSONObject jSONObject, long l) {
        super(TaskContext, hashSet, jSONObject, l);
    }

    @Override
    public final String doInBackground(Object[] objectArray) {
        String string;
        // Only report when the payload differs from the last one stored
        if (JsonUtils.isSame(this.payload, ((CacheState)this.context).lastPayload)) {
            string = null;
        } else {
            ((CacheState)this.context).lastPayload = this.payload;
            string = this.payload.toString();
        }
        return string;
    }

    @Override
    public final void onPostExecute(String string) {
        // TextUtils.isEmpty treats both null and an empty string as nothing to report.
        if (!TextUtils.isEmpty(string)) {
            ListenerRegistry listenerRegistry = ListenerRegistry.instance;
            if (listenerRegistry != null) {
                Iterator<Listener> iterator = listenerRegistry.getListeners().iterator();
                while (iterator.hasNext()) {
                    Listener listener = iterator.next();
                    if (this.keys.contains(listener.key)) {
                        listener.handler.reportChanged(string, this.timestamp);
                    }
                }
            }
        }
        // super runs even when nothing was reported, so a skipped payload never stalls the queue.
        super.onPostExecute(string);
    }

}

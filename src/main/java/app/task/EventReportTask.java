/*
 * Report task that turns its JSON payload into a string on the background thread. On completion it
 * passes that string and the timestamp to each registered listener whose key is in the task's key
 * set. It reports every payload and never compares it with earlier ones.
 */
package app.task;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import registry.ListenerRegistry;
import tracking.Listener;

public final class EventReportTask extends ReportTask {
    public EventReportTask(TaskContext taskContext, HashSet<String> hashSet, JSONObject jSONObject, long l) {
        super(taskContext, hashSet, jSONObject, l);
    }

    @Override
    public final String doInBackground(Object[] objectArray) {
        return this.payload.toString();
    }

    @Override
    public final void onPostExecute(String string) {
        ListenerRegistry listenerRegistry = ListenerRegistry.instance;
        // With no registry instance, no listener is called, but the queue still advances below.
        if (listenerRegistry != null) {
            Iterator<Listener> iterator = listenerRegistry.getListeners().iterator();
            while (iterator.hasNext()) {
                Listener listener = iterator.next();
                if (this.keys.contains(listener.key)) {
                    listener.handler.report(string, this.timestamp);
                }
            }
        }
        // Calling super last frees the queue after the listeners are notified, so the next pending
        // task starts only then.
        super.onPostExecute(string);
    }

}

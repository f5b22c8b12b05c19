/*
 * Base for report tasks that carry a key set, a JSON payload and a timestamp.
 */
package app.task;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class ReportTask extends QueuedTask {
    public final HashSet<String> keys;
    public final JSONObject payload;
    public final long timestamp;

    public ReportTask(QueuedTask.TaskContext context, HashSet<String> set, JSONObject payload, long timestamp) {
        super(context);
        // The set is copied, so later changes to the caller's set don't change which listeners
        // this task reports to.
        keys = new HashSet<>(set);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}

/*
 * Restores a queue of operation names that is kept in shared preferences as a single comma-joined
 * string. load builds a fresh queue. Holding the deque's own lock, it clears the deque and adds
 * each non-empty stored name in its stored order. The executor and separator are only stored here.
 */
package fcm.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TopicOperationQueue {
    public final SharedPreferences preferences;
    public final String queueKey;
    public final String separator;
    public final Executor executor;
    /**
     * The lock is the deque object itself, as load shows by synchronizing on it.
     */
    @GuardedBy("internalQueue")
    @VisibleForTesting
    public final ArrayDeque<String> operations;

    public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
        this.operations = new ArrayDeque();
        this.preferences = preferences;
        this.queueKey = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    @WorkerThread
    public static TopicOperationQueue load(SharedPreferences preferences, Executor executor) {
        TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
        synchronized (queue.operations) {
            queue.operations.clear();
            String queuedOperations = queue.preferences.getString(queue.queueKey, "");
            // A stored value that contains no comma is ignored entirely, so a lone "a" without a
            // trailing comma loads as an empty queue.
            if (!TextUtils.isEmpty(queuedOperations) && queuedOperations.contains(queue.separator)) {
                // Limit -1 keeps trailing empty pieces, so "a,b,," splits to a, b, "", "" and the
                // emptiness check below keeps only a and b.
                String[] operationNames = queuedOperations.split(queue.separator, -1);
                int length = operationNames.length;
                int i = 0;
                while (true) {

                    if (length <= i) {
                        break;
                    }
                    String operationName = operationNames[i];
                    if (!TextUtils.isEmpty(operationName)) {
                        queue.operations.add(operationName);
                    }
                    i++;
                }

            }
        }
        return queue;
    }
}

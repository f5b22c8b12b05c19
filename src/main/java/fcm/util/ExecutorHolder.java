/*
 * Pairs an executor, fixed at construction, with a listener map that callers are expected to read
 * and change only while synchronized on this holder.
 */
package fcm.util;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    @GuardedBy("this")
    public final ArrayMap listeners = new ArrayMap();
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}

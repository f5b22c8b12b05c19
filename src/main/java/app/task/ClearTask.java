/*
 * Queued task whose background step clears the cached last payload and returns null; its context
 * must be a CacheState.
 */
package app.task;

import cache.CacheState;

public final class ClearTask extends QueuedTask {
    public ClearTask(QueuedTask.TaskContext taskContext) {
        super(taskContext);
    }

    @Override
    public final String doInBackground(Object[] objectArray) {
        ((CacheState)this.context).lastPayload = null;
        return null;
    }

}

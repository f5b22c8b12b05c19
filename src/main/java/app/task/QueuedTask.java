/*
 * Base AsyncTask for tasks that TaskQueue runs one at a time. Each task returns a String from its
 * background step, and on completion it clears its queue's running slot and starts the next
 * pending task.
 */
package app.task;

import android.os.AsyncTask;

public abstract class QueuedTask extends AsyncTask<Object, Void, String> {
    public interface TaskQueueListener {
    }

    public TaskQueueListener owner;
    public final TaskContext context;

    public QueuedTask(TaskContext taskContext) {
        this.context = taskContext;
    }

    @Override
    public void onPostExecute(String string) {
        TaskQueueListener taskQueueListener = this.owner;
        // A task executed without a queue has a null owner and simply finishes.
        if (taskQueueListener != null) {
            // owner is cast to TaskQueue, so any other listener type throws ClassCastException.
            TaskQueue taskQueue = (TaskQueue)taskQueueListener;
            taskQueue.running = null;
            taskQueue.runNext();
        }
    }

    public interface TaskContext {
    }

}

/*
 * Runs queued tasks strictly one after another on a single-thread executor. enqueue adds a task
 * and starts it only when nothing is running. Each finished task calls back runNext, which takes
 * the next pending task or sets running to null once the deque is empty.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue implements QueuedTask.TaskQueueListener {
    public final ThreadPoolExecutor executor;
    public final ArrayDeque<QueuedTask> pending = new ArrayDeque<>();
    public QueuedTask running = null;

    public TaskQueue() {
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        // Core and maximum size 1 give exactly one worker thread, and the unbounded queue never
        // rejects work.
        executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, linkedBlockingQueue);
    }

    public final void enqueue(QueuedTask task) {
        // owner is set before the task can run, so its onPostExecute can reach this queue.
        task.owner = this;
        this.pending.add(task);
        if (this.running == null) {
            this.runNext();
        }
    }

    public final void runNext() {
        QueuedTask task = pending.poll();
        running = task;
        if (task != null) {
            task.executeOnExecutor(executor);
        }
    }

}

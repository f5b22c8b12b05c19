/*
 * Runs a callback after a delay. continueWith schedules the work on one shared daemon timer
 * thread. When the delay passes, the timer passes the callback to the given executor, which calls
 * it with this task.
 */
package task;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A task that is done after a delay; the callback given to continueWith then runs on the given
 * executor.
 */
public final class ScheduledTask {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "scheduled-task");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor defaultExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "scheduled-task-run");
        thread.setDaemon(true);
        return thread;
    });

    private final long delayMillis;

    private ScheduledTask(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static ScheduledTask delay(long delayMillis) {
        return new ScheduledTask(delayMillis);
    }

    public void continueWith(TaskCallback callback, Executor executor) {
        // The delay counts from this call, not from delay(). Each call schedules its own run, so
        // two calls fire the callback twice.
        TIMER.schedule(() -> executor.execute(() -> callback.onDone(this)), delayMillis, TimeUnit.MILLISECONDS);
    }
}

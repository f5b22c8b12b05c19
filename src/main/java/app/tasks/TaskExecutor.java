package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The ad framework's worker thread: its tasks run one after another, off the main thread. */
public final class TaskExecutor {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ad-worker");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }
}

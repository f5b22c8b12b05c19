/*
 * Runs a Callable on a shared cached thread pool and records its value or exception; each
 * continuation from continueWith is handed once to its executor, when the task finishes or at once
 * if it already has. Until then getResult and getError return null.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A result computed off the calling thread. Continuations added with continueWith run on the given
 * executor once the result (or the error) is in.
 */
public final class BackgroundTask<T> {
    /**
     * Posts each command to the main looper, so continuations given this executor run on the UI
     * thread.
     */
    public static final Executor UI_THREAD_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private final List<Runnable> continuations = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception error;

    public static <T> BackgroundTask<T> callInBackground(final Callable<T> callable) {
        final BackgroundTask<T> task = new BackgroundTask<>();
        BACKGROUND.execute(() -> {
            try {
                // An exception from the callable becomes the error and leaves the result null.
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }

    public <R> void continueWith(final TaskContinuation<T, R> continuation, final Executor executor) {
        // An exception thrown by the continuation is printed, not passed on.
        Runnable run = () -> executor.execute(() -> {
            try {
                continuation.then(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // done is read under the lock finish sets it under, so a continuation is either in
        // finish's snapshot or run here, never both.
        synchronized (this) {
            if (!done) {
                continuations.add(run);
                return;
            }
        }
        run.run();
    }

    private void finish(T value, Exception e) {
        List<Runnable> pending;
        synchronized (this) {
            result = value;
            error = e;
            done = true;
            // The queue is copied and cleared under the lock; the executors are called only after
            // it is released.
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable run : pending) {
            run.run();
        }
    }
}

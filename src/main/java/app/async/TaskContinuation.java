package app.async;

/** What runs after a BackgroundTask has finished, given the finished task. */
public interface TaskContinuation<T, R> {
    void then(BackgroundTask<T> task) throws Exception;
}

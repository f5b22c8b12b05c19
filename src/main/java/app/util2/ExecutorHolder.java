/*
 * Holds two lazily built, process-wide singletons: a thread pool and an OkHttpClient. Both use
 * double-checked creation under the class lock, and volatile fields make the published instance
 * visible to other threads.
 */
package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class ExecutorHolder {
    public static volatile ThreadPoolExecutor sExecutor;
    public static volatile OkHttpClient sDispatcher = new OkHttpClient();

    public static ExecutorService getExecutor() {
        // The pool is also rebuilt when the previous one has been shut down, so callers can always
        // get a live pool.
        if (sExecutor == null || sExecutor.isShutdown()) {
            synchronized (ExecutorHolder.class) {
                if (sExecutor == null || sExecutor.isShutdown()) {
                    int cpu = Runtime.getRuntime().availableProcessors();
                    // For example, 8 processors give core 4 and max 8, while 1 to 5 processors
                    // give core 2 and max 4.
                    int core = Math.max(2, cpu / 2);
                    int max = Math.max(core * 2, core);
                    long keepAlive = 30L;
                    sExecutor = new ThreadPoolExecutor(
                            core,
                            max,
                            keepAlive,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>()
                    );
                }
            }
        }
        return sExecutor;
    }

    public static OkHttpClient getDispatcher() {
        if (sDispatcher == null) {
            synchronized (ExecutorHolder.class) {
                // The field starts as a default OkHttpClient. This branch therefore builds a
                // client whose Dispatcher runs on the shared pool only after sDispatcher has been
                // set to null.
                if (sDispatcher == null) {
                    OkHttpClient.Builder b = new OkHttpClient.Builder();
                    b.dispatcher(new Dispatcher(getExecutor()));
                    sDispatcher = b.build();
                }
            }
        }
        return sDispatcher;
    }
}

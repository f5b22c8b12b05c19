package app.util2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import vb.l_2;
import vb.w_2;

public final class ExecutorHolder {
    public static volatile ThreadPoolExecutor sExecutor;
    /**
     * Created eagerly, so the lazy branch below runs only after the field has been set to null.
     */
    public static volatile w_2 sDispatcher = new w_2();

    public static ExecutorService getExecutor() {
        // A shut-down pool is replaced, so callers never get an executor that rejects work for
        // that reason.
        if (sExecutor == null || sExecutor.isShutdown()) {
            synchronized (ExecutorHolder.class) {
                if (sExecutor == null || sExecutor.isShutdown()) {
                    int cpu = Runtime.getRuntime().availableProcessors();
                    // With 8 CPUs this gives core 4 and max 8; with 2 CPUs, core 2 and max 4. The
                    // unbounded queue means the pool never grows past core threads.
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

    public static w_2 getDispatcher() {
        if (sDispatcher == null) {
            synchronized (ExecutorHolder.class) {
                if (sDispatcher == null) {
                    w_2.b_2 b = new w_2.b_2();
                    b.c(new l_2(getExecutor()));
                    sDispatcher = new w_2(b);
                }
            }
        }
        return sDispatcher;
    }
}

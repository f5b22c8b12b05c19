package worker;

import android.app.ActivityManager;
import android.content.Context;

import app.analytics3.AnalyticsManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The analytics SDK's worker thread and device facts: the device brand (kept once read) and its
 * total memory.
 */
public final class Brands {
    public static volatile String brand;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "analytics-worker");
        thread.setDaemon(true);
        return thread;
    });

    private Brands() {
    }

    public static <T> Future<T> execute(Callable<T> task) {
        return WORKER.submit(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return WORKER.submit(task);
    }

    /** Total memory in bytes, 0 when it can't be read. */
    public static long totalMemory() {
        Context context = AnalyticsManager.INSTANCE.appContext;
        if (context == null) {
            return 0L;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}

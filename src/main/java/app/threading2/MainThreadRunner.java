/*
 * Runs tasks on the Android main thread through a lazily created singleton, running them inline
 * when the caller is already on the main thread and otherwise posting them to a Handler on the
 * main looper. For instances built with a Provider, the same lifecycleHandler field holds that
 * provider, and get() returns the package name of the Context it supplies, so one instance serves
 * only one of the two roles.
 */
package app.threading2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * 主线程执行
 *
 * Also serves as a provider of the package name when built with a context provider.
 */
public final class MainThreadRunner implements Provider {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    public static volatile MainThreadRunner instance;
    // main-thread Handler, or the context Provider when built with one
    public Object lifecycleHandler;

    public MainThreadRunner() {}

    public static MainThreadRunner getInstance() {
        if (instance == null) {
            synchronized (MainThreadRunner.class) {
                if (instance == null) {
                    instance = new MainThreadRunner();
                }
            }
        }
        return instance;
    }

    public final void runOnMain(Runnable runnable) {
        // Inline execution finishes before runOnMain returns; posted tasks run later, in order, on
        // the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            // The Handler is created on the first call made off the main thread.
            if (lifecycleHandler == null) {
                lifecycleHandler = new Handler(Looper.getMainLooper());
            }

            ((Handler) lifecycleHandler).post(runnable);
        }
    }

    @Override
    public final Object get() {
        // Requires lifecycleHandler to be a Provider of a Context; a null package name makes
        // requireNonNull throw a NullPointerException with this message.
        String packageName = ((Context) ((Provider) lifecycleHandler).get()).getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    public MainThreadRunner(Provider contextProvider) {
        lifecycleHandler = contextProvider;
    }
}

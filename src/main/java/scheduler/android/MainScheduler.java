package scheduler.android;

import android.os.Looper;

import java.util.Objects;

import scheduler.hooks.PluginHooks;

/**
 * Holds a handler scheduler associated with the main thread's `Looper`.
 */
public final class MainScheduler {
    /**
     * Built at class load; the constructor throws when no scheduler hook is registered, failing
     * class initialization.
     */
    public static final MainScheduler INSTANCE = new MainScheduler();

    public final HandlerScheduler handlerScheduler;

    public MainScheduler() {
        Objects.requireNonNull(PluginHooks.INSTANCE.getSchedulerHook());
        handlerScheduler = new HandlerScheduler(Looper.getMainLooper());
    }
}

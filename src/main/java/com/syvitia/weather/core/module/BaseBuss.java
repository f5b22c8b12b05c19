/*
 * Keeps a module's listeners and lets subclasses call them all on the main thread, from whatever
 * thread the event comes.
 */
package com.syvitia.weather.core.module;

import android.os.Handler;
import android.os.Looper;

import com.syvitia.weather.core.task.ListenerCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A module with listeners. callbackListener calls each registered listener on the main thread.
 */
public abstract class BaseBuss<L> extends BaseModule {
    /**
     * Copy-on-write, so adding a listener during a dispatch cannot break the iteration.
     */
    private final List<L> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(L listener) {
        // Null listeners and ones already present (by equals) are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    protected void callbackListener(final ListenerCallable<L> callable) {
        // Snapshot taken now: a listener added after this call is not called for this event.
        final List<L> current = new ArrayList<>(listeners);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (L listener : current) {
                    callable.call(listener);
                }
            }
        };
        // On the main thread the listeners run at once, before this returns; from any other thread
        // the call is posted and returns first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}

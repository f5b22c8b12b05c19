/*
 * Serves as a provider for three unrelated results, chosen by how it was built. The int
 * constructor with a value other than 4 leaves handler null, and getIoHandler then fills it lazily
 * from a HandlerPool or a new HandlerThread. Value 4 pairs a ViewGroupTraverser with a
 * RootViewTraverser. The two-argument constructor takes two providers, which get() and
 * createAppUpdateManager cast and combine. Each method works only with the matching construction,
 * since each casts pool and handler to the type it needs.
 */
package app.threading;

import android.content.Context;
import android.os.HandlerThread;

import app.appupdate.AppUpdateSupplier;
import app.di.WorkerContext;
import app.di.Workers;
import app.pool.HandlerPool;
import app.viewability.RootViewTraverser;
import app.viewability.ViewGroupTraverser;

import com.google.android.play.core.appupdate.i_2;
import com.google.android.play.core.appupdate.o_2;
import com.google.android.play.core.appupdate.p_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;

import javax.inject.Provider;

public final class IoHandlerFactory implements Provider, AppUpdateSupplier {
    public final Object pool;
    /**
     * Volatile, so the double-checked lazy set in getIoHandler publishes a fully built handler to
     * other threads.
     */
    public volatile Object handler;

    public IoHandlerFactory(int i) {
        if (i != 4) {
            this.pool = new HandlerPool();
            return;
        }
        ViewGroupTraverser viewGroupTraverser = new ViewGroupTraverser();
        this.pool = viewGroupTraverser;
        this.handler = new RootViewTraverser(viewGroupTraverser);
    }

    public IoHandlerFactory(Object pool, Object handler) {
        this.pool = pool;
        this.handler = handler;
    }

    @Override
    public final Object get() {
        // pool must provide a Context and handler must provide Workers here. Otherwise the casts
        // throw ClassCastException.
        Context context = (Context) ((Provider) this.pool).get();
        Workers crashlyticsWorkers = (Workers) ((Provider) this.handler).get();
        return new WorkerContext(context, crashlyticsWorkers);
    }

    public final IoHandler getIoHandler() {
        if (this.handler == null) {
            // Double-checked locking on the class object means that at most one handler is created
            // even when several threads race.
            synchronized (IoHandlerFactory.class) {
                if (this.handler == null) {
                    HandlerPool handlerPool = (HandlerPool) this.pool;
                    // Reuse a pooled handler thread when one is available.
                    IoHandler ioHandler = (IoHandler) (PooledHandler) ((BlockingQueue) handlerPool.queue).poll();
                    if (ioHandler != null) {
                        // A reused handler gets an empty weak reference, so it does not keep its
                        // previous holder.
                        ioHandler.ref = new WeakReference<>(null);
                        Thread thread = ioHandler.thread;
                        if (thread != null) {
                            thread.setName("ssdk_io_handler");
                        }
                    }
                    if (ioHandler == null) {
                        HandlerThread handlerThread = new HandlerThread("ssdk_io_handler");
                        // The thread is started before wrapping so that its looper exists when
                        // IoHandler uses it.
                        handlerThread.start();
                        ioHandler = new IoHandler(handlerThread);
                    }
                    this.handler = ioHandler;
                }
            }
        }
        return (IoHandler) this.handler;
    }

    @Override
    public final Object createAppUpdateManager() {
        // The pool gives the Context through a(), and the handler gives the object passed on as
        // the second argument.
        Context context = ((i_2) (AppUpdateSupplier) this.pool).a();
        p_2 play = (p_2) ((AppUpdateSupplier) this.handler).createAppUpdateManager();
        return new o_2(context, play);
    }
}

/*
 * Collects disposable resources in a lazily created list and disposes them together. After
 * `dispose` the list is dropped: later adds dispose their argument at once and return false, and
 * removals return false. Each method reads the volatile flag first and again under the object
 * lock, so calls after disposal skip locking.
 */
package app.disposable;

import app.errors.ErrorUtils;
import app.exception.MultipleErrorsException;
import app.rx.DisposableResource;
import app.weather.util.WeatherAppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements DisposableResource, DisposableTracker {

    /**
     * Null until the first add, and null again after `dispose`.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public final void dispose() {
        if (disposed) return;
        List set;
        synchronized (this) {
            if (disposed) return;
            disposed = true;
            // The list is detached under the lock but disposed outside it, so no resource's
            // `dispose` runs while this lock is held.
            set = disposables;
            disposables = null;
        }
        if (set == null) {
            return;
        }
        List errors = null;
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            DisposableResource disposable = (DisposableResource) iterator.next();
            // Each failure goes through `rethrowFatal` and is then collected, so the remaining
            // items are still disposed.
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                WeatherAppUtils.rethrowFatal(ex);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(ex);
            }
        }
        // One failure is rethrown through `asRuntime`; two or more are thrown together as a
        // `MultipleErrorsException`.
        if (errors != null) {
            if (errors.size() == 1) {
                throw ErrorUtils.asRuntime((Throwable) errors.get(0));
            }
            throw new MultipleErrorsException(errors);
        }
    }

    @Override
    public final boolean add(DisposableResource disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList list = disposables;
                    if (list == null) {
                        list = new LinkedList();
                        disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal: the new resource is disposed immediately instead of being
        // tracked.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean remove(DisposableResource disposable) {
        // A null argument throws `NullPointerException` here, while `add` has no such check.
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            LinkedList list = disposables;
            if (list != null && list.remove(disposable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAndDispose(DisposableResource disposable) {
        // Only a resource that was found and removed gets disposed; otherwise the call returns
        // false without touching it.
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }
}

/*
 * Holds one `Disposable` in an atomic reference. Disposing swaps in RxJava's DISPOSED marker
 * through `DisposableHelper` and disposes the previous value; `isDisposed` checks for that marker.
 */
package app.disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable() {
    }

    public AtomicDisposable(Disposable value) {
        // `lazySet` is enough here because the object is not yet reachable by other threads during
        // construction.
        lazySet(value);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}

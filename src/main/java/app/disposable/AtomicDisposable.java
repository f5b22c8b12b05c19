package app.disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.DisposableResource;

public final class AtomicDisposable extends AtomicReference<DisposableResource> implements DisposableResource {
    private static final long serialVersionUID = -754898800686245608L;

    public AtomicDisposable() {
    }

    public AtomicDisposable(DisposableResource value) {
        // lazySet is enough here because the object is not yet visible to other threads.
        lazySet(value);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        // True once dispose() has stored the DISPOSED marker.
        return DisposableHelper.isDisposed(get());
    }
}

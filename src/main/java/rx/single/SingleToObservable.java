package rx.single;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Relays the signals of a source to the wrapped downstream.
 *
 * @param <T> the value type
 */
public final class SingleToObservable<T>
extends DeferredScalarDisposable<T>
implements MaybeObserver<T> {

    private static final long serialVersionUID = 7603343402964826922L;

    public Disposable upstream;

    /**
     * Wraps the given downstream.
     * @param downstream the observer to wrap
     */
    public SingleToObservable(Observer<? super T> downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second Disposable is rejected, so downstream is told of the subscription once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T value) {
        complete(value);
    }

    @Override
    public final void onError(Throwable e) {
        error(e);
    }

    @Override
    public final void onComplete() {
        // complete only while none of the masked state bits is set
        if ((get() & 0x36) == 0) {
            // 2 lies inside the 0x36 mask, so a repeated onComplete after this store does nothing.
            lazySet(2);
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        super.dispose();
        // upstream is set before downstream can call dispose, so it is non-null here.
        upstream.dispose();
    }
}

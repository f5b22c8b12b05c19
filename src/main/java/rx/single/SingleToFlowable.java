/*
 * Each subscribe wraps the Subscriber in a SingleToFlowableSubscriber, which observes the source
 * as a MaybeObserver and serves as the Subscriber's subscription. A success value is held by
 * DeferredScalarSubscription until it is requested, then emitted along with completion. Errors and
 * empty completion go straight downstream, and cancelling also disposes the source's Disposable.
 */
package rx.single;

import io.reactivex.Flowable;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

import io.reactivex.internal.disposables.DisposableHelper;

import org.reactivestreams.Subscriber;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

/**
 * Adapts a MaybeSource to a Flowable; each subscriber gets its own subscription to the source.
 */
public final class SingleToFlowable<T> extends Flowable<T> {

    public final MaybeSource<T> source;

    public SingleToFlowable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SingleToFlowableSubscriber<T>(s));
    }

    public static final class SingleToFlowableSubscriber<T> extends DeferredScalarSubscription<T>
    implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        public Disposable upstream;

        public SingleToFlowableSubscriber(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes the newer Disposable, so upstream
            // only ever holds the first one.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // upstream is stored before downstream.onSubscribe, so a cancel issued from inside
                // that call can dispose it.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            complete(value);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void cancel() {
            super.cancel();
            upstream.dispose();
        }
    }
}

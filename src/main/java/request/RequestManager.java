package request;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Runs backend calls: the request goes out on an I/O thread and the subscriber gets the answer on the
 * main thread.
 */
public final class RequestManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    public <T> Subscription execute(Observable<T> call, Subscriber<? super T> subscriber) {
        return call.subscribeOn(Schedulers.io()).observeOn(MAIN_THREAD).subscribe(subscriber);
    }
}

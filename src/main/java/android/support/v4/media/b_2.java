package android.support.v4.media;

import com.syvitia.weather.core.httprequest.HttpApiCallBack;
import com.syvitia.weather.core.httprequest.model.BaseModel;
import com.syvitia.weather.core.httprequest.model.HttpSubscriber;

import request.RequestManager;
import rx.Observable;
import rx.Scheduler;

/**
 * Helpers of the core's modules (names kept from the shrunk build).
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Runs a backend call on the runner and hands its answer to the callback on the main thread; a
     * failed call is handed on as HttpSubscriber.NETWORK_ERROR with no data.
     */
    public static <T> void w(final HttpApiCallBack<T> callBack, Scheduler runner, Observable<BaseModel<T>> call) {
        call.subscribeOn(runner)
                .observeOn(RequestManager.MAIN_THREAD)
                .subscribe(model -> callBack.onResult(model.code, model.msg, model.data),
                        error -> callBack.onResult(HttpSubscriber.NETWORK_ERROR, error.getMessage(), null));
    }

    /** The key followed by the id, e.g. ("key_x", 12) gives "key_x12". */
    public static String h(String key, long id) {
        return key + id;
    }
}

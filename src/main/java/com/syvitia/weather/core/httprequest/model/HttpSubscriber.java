package com.syvitia.weather.core.httprequest.model;

import app.callback.ResultCallback;
import rx.Subscriber;

/**
 * Hands a backend answer to a ResultCallback as (code, msg, data). A failed request is delivered with
 * code NETWORK_ERROR and no data. The callback may be null, when the caller wants no answer.
 */
public class HttpSubscriber<T> extends Subscriber<BaseModel<T>> {
    public static final int NETWORK_ERROR = -1;

    private final ResultCallback<? super T> callback;

    public HttpSubscriber(ResultCallback<? super T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(BaseModel<T> model) {
        if (callback != null) {
            callback.deliver(model.code, model.msg, model.data);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.deliver(NETWORK_ERROR, e.getMessage(), null);
        }
    }

    @Override
    public void onCompleted() {
        unsubscribe();
    }
}

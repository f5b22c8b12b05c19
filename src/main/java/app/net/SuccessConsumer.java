/*
 * Passes each received value unchanged to the callback's onSuccess. It does nothing when the
 * callback is null.
 */
package app.net;

import ga.f;

public final class SuccessConsumer implements f<Object> {

    public final ResultCallback callback;

    public SuccessConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) throws Exception {
        if (null != callback) {
            callback.onSuccess(t);
        }
    }
}

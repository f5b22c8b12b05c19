/*
 * Converts the received object to a Throwable, wraps it with ApiError.fromThrowable and passes it
 * to the callback's onError. A null callback drops the error.
 */
package app.net;

import ga.f;

public final class ErrorConsumer implements f {

    public final ResultCallback callback;

    public ErrorConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // An argument that is not a Throwable makes this cast throw ClassCastException.
        Throwable t = ((Throwable) throwable);
        if (null != callback) {
            callback.onError(ApiError.fromThrowable(t));
        }
    }
}

/*
 * Receives either a success value or an ApiError from a request.
 */
package app.net;

public interface ResultCallback<T> {

    void onSuccess(T t);

    void onError(ApiError error);
}

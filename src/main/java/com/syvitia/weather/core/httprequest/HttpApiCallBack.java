package com.syvitia.weather.core.httprequest;

/**
 * Gets the outcome of a request: the server's code (0 is success) and message, and its data, which
 * is null when the request failed.
 */
public interface HttpApiCallBack<T> {
    void onResult(int code, String msg, T data);
}

/*
 * Base for callbacks that carry a `Registry` handle and receive a result through `deliver` as a
 * code, an optional message and typed data.
 */
package app.callback;

import androidx.annotation.Nullable;

import app.registry.Registry;

public abstract class ResultCallback<T> {

    public Registry handle;

    public ResultCallback(Registry handle) {
        this.handle = handle;
    }

    public abstract void deliver(int code, @Nullable String message, T data);
}

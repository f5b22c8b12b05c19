/*
 * Pairs a ResultCallback with the Registry holding it; CallbackRegistry.clearAll nulls both.
 */
package app.registry;

import app.callback.ResultCallback;

public final class RegistryEntry<T> {
    public ResultCallback key;
    public Registry listener;

    public RegistryEntry(ResultCallback key, Registry listener) {
        this.key = key;
        this.listener = listener;
    }
}

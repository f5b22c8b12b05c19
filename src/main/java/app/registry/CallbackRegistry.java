/*
 * Records RegistryEntry objects in a map created on the first register call, with each entry
 * mapped to itself. Because RegistryEntry defines no equals, membership follows object identity.
 */
package app.registry;

import androidx.collection.ArrayMap;

public final class CallbackRegistry implements Registry {
    public volatile ArrayMap<RegistryEntry, RegistryEntry> callbacks;

    @Override
    public final void register(RegistryEntry entry) {
        // The volatile field lets other threads see the map once it is published. The lock on this
        // stops two threads from creating separate maps.
        if (callbacks == null) {
            synchronized (this) {
                if (callbacks == null) {
                    callbacks = new ArrayMap<>();
                }
            }
        }
        // After the map exists, every change locks on the map itself.
        synchronized (callbacks) {
            callbacks.put(entry, entry);
        }
        return;
    }

    @Override
    public final void unregister(RegistryEntry entry) {
        if (callbacks != null) {
            synchronized (callbacks) {
                callbacks.remove(entry);
            }
        }
    }

    public final void clearAll() {
        if (callbacks != null) {
            synchronized (callbacks) {
                for (RegistryEntry e : callbacks.values()) {
                    // Detaches the callback and the registry from every entry before emptying the
                    // map.
                    e.key = null;
                    e.listener = null;
                }
                callbacks.clear();
            }
        }
    }
}

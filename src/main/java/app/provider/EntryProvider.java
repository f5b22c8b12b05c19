/*
 * Injection provider returning a new Entry on each get, reached through a lazily loaded holder
 * singleton.
 */
package app.provider;

import javax.inject.Provider;

public final class EntryProvider implements Provider {
    public static final class EntryProviderHolder {
        public static final EntryProvider INSTANCE = new EntryProvider();
    }

    @Override
    public final Object get() {
        return new Entry();
    }
}

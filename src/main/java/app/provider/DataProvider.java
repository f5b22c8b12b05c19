/*
 * Injection provider returning a new DataStore on each get, reached through a lazily loaded holder
 * singleton.
 */
package app.provider;

import javax.inject.Provider;

public final class DataProvider implements Provider {
    public static final class DataProviderHolder {
        public static final DataProvider INSTANCE = new DataProvider();
    }

    @Override
    public final Object get() {
        return new DataStore();
    }
}

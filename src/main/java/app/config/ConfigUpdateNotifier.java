/*
 * Holds two cache clients and an executor, and fans a config out to registered listeners.
 * loadConfigBlocking returns a client's cached config at once when its task has succeeded.
 * Otherwise it starts or joins a load and waits up to five seconds. notifyListeners posts one
 * executor job per listener.
 */
package app.config;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.d.d0_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class ConfigUpdateNotifier {
    public static final int defaultFlag;
    public final ConfigCacheClient activeClient;
    public final ConfigCacheClient defaultClient;
    public final Executor executor;
    public final HashSet listeners;

    public ConfigUpdateNotifier(Executor executor, ConfigCacheClient configCacheClient, ConfigCacheClient configCacheClient2) {
        HashSet hashSet = new HashSet();
        this.listeners = hashSet;
        this.executor = executor;
        this.activeClient = configCacheClient;
        this.defaultClient = configCacheClient2;
    }

    /**
     * Returns null when the load fails, is interrupted, or does not finish within five seconds, so
     * callers must treat null as "no config".
     */
    @Nullable
    public static ConfigContainer loadConfigBlocking(ConfigCacheClient configCacheClient) {
        ConfigContainer configContainer;
        // The fast path holds the client's monitor, so the cached task cannot be replaced between
        // the success check and getResult.
        synchronized (configCacheClient) {
            Task<ConfigContainer> cachedTask = configCacheClient.cachedTask;
            if (cachedTask != null && cachedTask.isSuccessful()) {
                return configCacheClient.cachedTask.getResult();
            }
            configContainer = null;
        }
        try {
            Task<ConfigContainer> orLoadConfig = configCacheClient.getOrLoadConfig();
            configContainer = (ConfigContainer) ConfigCacheClient.await(orLoadConfig);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
        }
        return configContainer;
    }

    public final void notifyListeners(String str, ConfigContainer configContainer) {
        if (configContainer == null) {
            return;
        }
        // Iterating under the set's own monitor keeps additions made under that monitor from
        // breaking the loop. The listeners themselves run later on the executor, outside this
        // lock. A null config reaches no listener at all.
        synchronized (this.listeners) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                this.executor.execute(new d0_2((BiConsumer) it.next(), str, configContainer, 4));
            }
        }
    }

    static {
        defaultFlag = 0;
        Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        Pattern.compile("^(0|false|f|no|n|off|)$", 2);
        Charset.forName("UTF-8");
    }
}

/*
 * Runs after a config write succeeds. It stores the written config in the cache client as an
 * already-completed task and returns that same config as its own result.
 */
package app.config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

public final class CacheUpdateContinuation implements SuccessContinuation {
    public final ConfigCacheClient cacheClient;
    public final ConfigContainer config;
    public final boolean shouldUpdate;

    public CacheUpdateContinuation(ConfigCacheClient cacheClient, ConfigContainer config) {
        this.cacheClient = cacheClient;
        this.shouldUpdate = true;
        this.config = config;
    }

    @Override
    public final Task then(Object result) {
        ConfigCacheClient cacheClient = this.cacheClient;
        boolean shouldUpdate = this.shouldUpdate;
        ConfigContainer config = this.config;
        // The preceding task's result is ignored. This cast succeeds only for null, so that task
        // must produce Void.
        Void unused = (Void) result;
        Objects.requireNonNull(cacheClient);
        if (shouldUpdate) {
            // Locks the client itself, the same monitor its synchronized getOrLoadConfig uses, so
            // this swap is ordered with that method's check-and-replace.
            synchronized (cacheClient) {
                cacheClient.cachedTask = Tasks.forResult(config);
            }
        }
        return Tasks.forResult(config);
    }
}

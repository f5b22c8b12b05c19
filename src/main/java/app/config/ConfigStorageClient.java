/*
 * Holds the Android context and namespace string for one storage client. The static instances map
 * is annotated as guarded by the class lock.
 */
package app.config;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;

import java.util.HashMap;

@AnyThread
public final class ConfigStorageClient {
    @GuardedBy("ConfigStorageClient.class")
    public static final HashMap instances = new HashMap<>();
    public final Context context;
    public final String namespace;

    public ConfigStorageClient(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }
}

/*
 * Caches a config load as a shared Task. getOrLoadConfig starts a load on the executor and keeps
 * reusing it unless it fails. putConfig runs a write on the same executor and, on success, swaps
 * the cache to the written config. await lets callers block for up to five seconds on such a task.
 * The cached task is guarded by the instance's own monitor, which CacheUpdateContinuation also
 * takes.
 */
package app.config;

import androidx.annotation.AnyThread;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.k_2;
import com.airbnb.lottie.l_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import fcm.util.TaskExecutors;

@AnyThread
public final class ConfigCacheClient {
    @GuardedBy("ConfigCacheClient.class")
    public static final HashMap instances = new HashMap<>();
    @GuardedBy("this")
    @Nullable
    public Task<ConfigContainer> cachedTask;
    public final ExecutorService executorService;
    public final ConfigStorageClient storage;
    public static final TaskExecutors executor = TaskExecutors.INSTANCE;

    /**
     * Blocks until the task succeeds, fails or is cancelled, for at most 5 seconds. A success
     * returns the task's result. A failure or cancellation throws ExecutionException wrapping the
     * task's exception. If no outcome arrives in time, it throws TimeoutException.
     */
    public static Object await(Task task) throws ExecutionException, InterruptedException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        BlockingTaskListener blockingTaskListener = new BlockingTaskListener();
        TaskExecutors executor2 = executor;
        task.addOnSuccessListener(executor2, blockingTaskListener);
        task.addOnFailureListener(executor2,  blockingTaskListener);
        task.addOnCanceledListener(executor2, blockingTaskListener);
        if (blockingTaskListener.latch.await(5L, timeUnit)) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public static final class BlockingTaskListener<T> implements OnSuccessListener<T>, OnFailureListener,  OnCanceledListener {
        /**
         * Counted down by whichever of the three callbacks fires first; later countDown calls on a
         * latch already at zero have no effect.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override // com.google.android.gms.tasks.OnFailureListener
        public final void onFailure(@NonNull Exception exception) {
            latch.countDown();
        }

        @Override
        public final void onCanceled() {
            latch.countDown();
        }

        @Override // com.google.android.gms.tasks.OnSuccessListener
        public final void onSuccess(T t) {
            latch.countDown();
        }
    }

    public ConfigCacheClient(ExecutorService executorService, ConfigStorageClient storage) {
        this.executorService = executorService;
        this.storage = storage;
        this.cachedTask = null;
    }

    public final synchronized Task<ConfigContainer> getOrLoadConfig() {
        // A pending or successful task is reused, so concurrent callers share one load. Only a
        // missing task is replaced, or a complete but unsuccessful one, which covers both failure
        // and cancellation.
        if (this.cachedTask == null || (this.cachedTask.isComplete() && !this.cachedTask.isSuccessful())) {
            ExecutorService executorService = this.executorService;
            ConfigStorageClient configStorageClient = this.storage;
            Objects.requireNonNull(configStorageClient);
            this.cachedTask = Tasks.call(executorService, new k_2(configStorageClient, 3));
        }
        return this.cachedTask;
    }

    public final Task<ConfigContainer> putConfig(ConfigContainer configContainer) {
        // If the write task fails, the continuation never runs and the cache keeps its previous
        // task; the returned task then fails as well.
        return Tasks.call(this.executorService, new l_2(this, configContainer, 3)).onSuccessTask(this.executorService, new CacheUpdateContinuation(this, configContainer));
    }
}

/*
 * Collects events in an in-memory EventBuffer and uploads them in batches on a single scheduled
 * thread. enqueue adds events and may flush at once when the batch is full. flush snapshots the
 * buffer and starts a CachedEventSender, whose outcome comes back through submitFlush; that runs a
 * FlushTask to drop sent records and reschedule via scheduleFlush. The sending flag keeps one
 * upload in flight: flush sets it, and submitFlush or FlushTask clears it.
 */
package app.analytics3;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import app.bits.SparseBits;
import app.device.AppInfo;
import events.EventFlags;
import network.HttpClientHolder;
import storage.EventBuffer;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @description EventManager
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class EventManager {

    public static final EventManager instance = new EventManager();

    public static boolean enabled = false;

    /**
     * One thread, so FlushTasks and scheduled flushes run one after another.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    // 用于保存session级上传数据
    public final EventBuffer buffer = new EventBuffer();
    // 上传失败后的重试次数，超过3次不再重试
    public int retryCount = 0;

    /**
     * True from a successful compareAndSet in flush until submitFlush or FlushTask resets it;
     * while true, further flush calls return false.
     */
    public final AtomicBoolean sending = new AtomicBoolean(false);

    public ScheduledFuture scheduledFlush;

    /**
     * @param delay     delay in milliseconds
     * @param batchSize if batchSize is not negative, send only if the pending data reaches batchSize, else send always
     */
    public void scheduleFlush(Context context, int delay, int batchSize) {
        // keep the already scheduled flush unless a forced flush (negative batch size) is requested
        Future flush = this.scheduledFlush;
        // A waiting flush is kept when a size-gated flush is requested. A negative batch size
        // replaces it, e.g. FlushTask's -5 cancels any waiting flush and schedules a fresh one.
        if (flush != null && !flush.isDone() && batchSize > -1) {
            return;
        }

        Runnable runnable = () -> flush(context, batchSize);
        flush = this.scheduledFlush;
        if (flush != null && !flush.isDone()) {
            // cancel(false) lets a flush that is already running finish.
            flush.cancel(false);
        }
        // flush the buffer after delay
        this.scheduledFlush = executor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public void enqueue(Context context, JsonElement data, int batchSize, NoOpSender fallbackSender) {
        try {
            // Arrays are unpacked so each element is buffered and counted as a separate event.
            if (data instanceof JsonArray) {
                JsonArray array = ((JsonArray) data);
                for (int i = 0; i < array.size(); i++) {
                    this.buffer.add(array.get(i));
                }
            } else {
                this.buffer.add(data);
            }

        } catch (Throwable e) {
        }

        // Cleared on every enqueue, as FlushTask also does after a successful upload.
        this.buffer.pending = null;

        // New data resets the failure count, so FlushTask allows up to three more retries.
        this.retryCount = 0;

        Context appContext = AppInfo.getAppContext(context);
        EventBuffer buffer = this.buffer;
        boolean shouldFlush = false;
        // Example: with batchSize 5, five events buffered and the last flush 3 s ago, nothing
        // flushes now; the events wait for a later enqueue or a scheduled flush. lastFlushTime
        // moves only when a flush is triggered.
        if (buffer.events.size() >= batchSize) {
            // 两次发送之间至少间隔5秒
            long now = System.currentTimeMillis();
            if (now - buffer.lastFlushTime >= 5000L) {
                buffer.lastFlushTime = now;
                shouldFlush = true;
            }
        }
        if (shouldFlush) {
            // -2 skips flush's size check; the call runs on the caller's thread, not on the
            // executor.
            this.flush(appContext, -2);
        }
    }

    public void submitFlush(Context context, SparseBits data, boolean success) {
        // enqueue the flush buffer if any
        if (SparseBits.isEmpty(data)) {
            // With nothing to report, only the sending flag is released.
            sending.set(false);
        } else {
            context = AppInfo.getAppContext(context);
            if (context != null) {
                try {
                    executor.submit(new FlushTask(this, success, data, context));
                } catch (Throwable e) {
                    // If the task can't be submitted, the flag is released so later flushes aren't
                    // blocked.
                    sending.set(false);
                }
            } else {
                sending.set(false);
            }
        }
    }

    public boolean flush(Context context, int batchSize) {
        boolean flagsEnabled = EventFlags.enabled;
        // 未记录注册时间时不发送
        if (com.google.android.play.core.appupdate.d_2.Y("SA_REGISTER_TIME", 0L) != 0L) {
            if (!HttpClientHolder.isNetworkAvailable(context)) {
                return false;
            }
            try {
                // Only one caller wins; the others return false while an upload is in flight.
                if (!this.sending.compareAndSet(false, true)) {
                    return false;
                }

                SparseBits data = this.buffer.snapshot();
                if (data == null) {
                    sending.set(false);
                    return false;
                }

                // Negative batch sizes bypass this check; with batchSize 5 and 3 snapshot entries
                // this returns false and releases the flag.
                if (batchSize > -1 && data.size2() < batchSize) {
                    sending.set(false);
                    return false;
                }

                if (SparseBits.isEmpty(data)) {
                    sending.set(false);
                    return false;
                }

                CachedEventSender sender = new CachedEventSender();
                // The snapshot's flags become the version code sent with the request, so sendData
                // skips its own lookup.
                sender.versionCode = data.flags;
                sender.cache = data;
                sender.send(context);
            } catch (Throwable e) {
                // A throw releases the flag, but the method still returns true.
                sending.set(false);
            }
            return true;
        }
        return false;
    }
}

/*
 * Base for one download: subclasses choose the directory, prepare the task and check the finished
 * file, while this class turns the outcome into EventBus events and listener calls.
 * DownloadManager fills url, taskId, files, context and listener, then runs the transfer. finish
 * decides success, renames the temp file onto the target and runs verify, and cancel stops the
 * call registered under the task key.
 */
package app.download;

import util.TextBuilder;

import android.content.Context;

import androidx.collection.SimpleArrayMap;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import java.io.File;

import okhttp3.Call;

public abstract class DownloadTask implements app.util.DownloadManager.ProgressListener<DownloadTask>, DownloadListener {
    public Context context;
    public DownloadListener listener;
    /**
     * Reset by the manager before each start and set again by finish.
     */
    public Throwable error = null;
    public boolean cancelled = false;
    public File targetFile, tempFile;
    public String taskId, url;
    /**
     * startTime is set by the manager when the task starts; onProgress reads downloadedBytes.
     */
    public long totalBytes, downloadedBytes, endTime, startTime, progress, speed;

    public abstract String getDownloadDir();

    public abstract void prepare();

    /**
     * Throwing here turns an otherwise good download into a failure, with the thrown value kept in
     * error.
     */
    public abstract void verify() throws Throwable;

    // event type 0: progress
    @Override
    public final void onProgress(DownloadTask downloadTask) {
        EventMessage createEvent = createEvent(0);
        createEvent.downloaded = downloadTask.downloadedBytes;
        createEvent.taskId = downloadTask.taskId;
        createEvent.url = downloadTask.url;
        EventBus.getDefault().post(createEvent);
    }

    // event type 1: finished
    @Override
    public final void onComplete(DownloadTask downloadTask) {
        EventMessage createEvent = createEvent(1);
        createEvent.url = downloadTask.url;
        createEvent.taskId = downloadTask.taskId;
        EventBus.getDefault().post(createEvent);
    }

    // event type 9: failed
    @Override
    public final void onFailed(DownloadTask downloadTask) {
        EventMessage createEvent = createEvent(9);
        createEvent.url = downloadTask.url;
        createEvent.taskId = downloadTask.taskId;
        EventBus.getDefault().post(createEvent);
    }

    /**
     * Key shared with the activeCalls map: "task_", then the class's simple name, then the id, so
     * tasks of one class with the same id share it.
     */
    public final String buildTaskKey() {
        return TextBuilder.of("task_").append(getClass().getSimpleName()).append(this.taskId).toString();
    }

    /**
     * Every event carries this task's URL; callers add the rest.
     */
    public final EventMessage createEvent(int eventType) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.url = this.url;
        eventMessage.eventType = eventType;
        return eventMessage;
    }

    public final void finish(boolean success, Throwable th, boolean cancelled) {
        this.cancelled = cancelled;
        this.error = th;
        // Goes on only when success is true, the task is not cancelled and no error was given;
        // otherwise it falls through to the failure path at the end.
        if (!(!success || this.cancelled || this.error != null)) {
            boolean succeeded;
            // The rename happens before verify, so verify runs against the target file.
            this.tempFile.renameTo(this.targetFile);
            try {
                verify();
                succeeded = success;
            } catch (Throwable e) {
                this.error = e;
                succeeded = false;
            }
            if (!succeeded || this.cancelled || this.error != null) {
                if (this.error != null) {
                    this.error.getMessage();
                }
                // The task posts its own failed event first, then tells the listener.
                onFailed(this);
                if (this.listener != null) {
                    this.listener.onFailed(this);
                    return;
                }
                return;
            }
            onComplete(this);
            if (this.listener != null) {
                this.listener.onComplete(this);
            }
            return;
        }
        onFailed(this);
        // The manager frees the task's download slot on failure.
        if (this.listener != null) {
            this.listener.onFailed(this);
        }
    }

    public final void cancel() {
        this.cancelled = true;
        String buildTaskKey = buildTaskKey();
        SimpleArrayMap simpleArrayMap = app.util.DownloadManager.activeCalls;
        // Locks the shared map while the call is looked up, cancelled and removed.
        synchronized (simpleArrayMap) {
            Call call = (Call) simpleArrayMap.get(buildTaskKey);
            if (call != null) {
                call.cancel();
                simpleArrayMap.remove(buildTaskKey);
            }
        }
    }
}

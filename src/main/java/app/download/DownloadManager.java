/*
 * Queues download tasks and runs at most three at once on this worker thread. addTask checks
 * storage, builds a task through createTask and puts it on the waiting list, starting the thread
 * on the first add. run moves waiting tasks into the active list and enqueues an OkHttp call for
 * each, stored in a shared map under the task's key. Tasks report back through the
 * DownloadListener methods, which take them out of the active list. The waiting, active and paused
 * lists are guarded by this object's lock, and pauseAll and cancelTask move or drop tasks across
 * them.
 */
package app.download;

import util.TextBuilder;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import app.device.AppInfo;
import app.device.DeviceUtils;
import app.event.EventMessage;
import app.util.DownloadCallback;
import app.util2.ExecutorHolder;
import app.weather.WeatherUtils;

import com.syvitia.app.framework.wl.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class DownloadManager extends Thread implements DownloadListener {
    /**
     * Holds the waiting list; its active list is the same object as activeTasks.
     */
    public TaskQueue queue;
    /**
     * activeTasks starts with capacity 3, the most run allows at once; pausedTasks collects tasks
     * taken out by pauseAll or moveToPaused and loses them only through cancelTask.
     */
    public ArrayList<DownloadTask> activeTasks, pausedTasks;
    public Context context;
    /**
     * run loops while this is true; it is set just before the thread is first started.
     */
    public Boolean running = false;

    /**
     * Pairs the active list with a FIFO of tasks waiting for a free slot.
     */
    public static final class TaskQueue {
        public List<DownloadTask> active;
        public LinkedList<DownloadTask> waiting;

        public TaskQueue(List<DownloadTask> list) {
            active = list;
            waiting = new LinkedList<>();
        }

        public final int pendingCount() {
            return waiting.size();
        }

        /**
         * Returns null for an index at or past the end; a negative index still throws from
         * LinkedList.get.
         */
        public final DownloadTask getPending(int index) {
            if (index >= pendingCount()) {
                return null;
            }
            return waiting.get(index);
        }
    }

    public DownloadManager(Context context) {
        this.context = context;
        activeTasks = new ArrayList<>(3);
        pausedTasks = new ArrayList<>();
        // Passing activeTasks makes queue.active and activeTasks one list, so changes through
        // either are seen by both.
        queue = new TaskQueue(activeTasks);
    }

    @Override
    public final void onProgress(DownloadTask fileDownloadTask) {
    }

    @Override
    public final void onComplete(DownloadTask fileDownloadTask) {
        // Going through removeActiveTask also posts a finished (type 1) event for the task's URL,
        // even if the task had already left the list.
        removeActiveTask(fileDownloadTask);
    }

    @Override
    public final void onFailed(DownloadTask fileDownloadTask) {
        // Failure only frees the slot; unlike onComplete it posts no event of its own.
        synchronized (this) {
            if (activeTasks.contains(fileDownloadTask)) {
                activeTasks.remove(fileDownloadTask);
            }
        }
    }

    /**
     * Checks storage, caps the number of known tasks and queues a new one; every failure ends in a
     * toast, a printed stack trace or silence, so callers get no result.
     */
    public final void addTask(String taskId, String url, Class<?> cls) {
        if (!DeviceUtils.isExternalStorageMounted()) {
            ToastUtils.show(R.string.sdcard_disable, 1);
            return;
        }
        long availableKb;
        if (DeviceUtils.isExternalStorageMounted()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(externalStorageDirectory.getAbsolutePath());
            try {
                // Free space in kilobytes; a platform without getAvailableBytes yields -1, which
                // the check below treats as too little space.
                availableKb = statFs.getAvailableBytes() / 1024;
            } catch (NoSuchMethodError unused) {
                availableKb = -1;
            }
        } else {
            availableKb = -1;
        }
        // at least 500 KB of free space is required
        if (!(availableKb >= 0 && availableKb >= 500)) {
            ToastUtils.show(R.string.sdcard_disable, 1);
            return;
        }
        int pendingCount = queue.pendingCount() + activeTasks.size();
        // Waiting, active and paused tasks together must stay under 100; with 60 waiting, 30
        // active and 10 paused the request is dropped without notice.
        if (pendingCount + pausedTasks.size() < 100) {
            try {
                DownloadTask createTask = createTask(taskId, url, cls);
                if (createTask != null) {
                    synchronized (this) {
                        // Offered under the lock because run polls this list from the worker
                        // thread.
                        queue.waiting.offer(createTask);
                    }
                    // Only the first add starts the thread; later adds just queue, and the running
                    // loop picks them up within about a second.
                    if (!isAlive()) {
                        this.running = true;
                        start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the task by reflection, so cls needs an accessible no-argument constructor; a null
     * cls gives null and addTask then queues nothing.
     */
    public final DownloadTask createTask(String taskId, String url, Class<?> cls) throws MalformedURLException, IllegalAccessException, InstantiationException {
        if (cls != null) {
            DownloadTask downloadTask = (DownloadTask) cls.newInstance();
            Context context = this.context;
            // Built only to throw MalformedURLException for a bad address before any field is set.
            new URL(url);
            if (TextUtils.isEmpty(taskId)) {
                // Empty or null ids fall back to "0", so such tasks of one class share file names
                // and task key.
                taskId = "0";
            }
            downloadTask.url = url;
            downloadTask.listener = this;
            downloadTask.taskId = taskId;
            // prepare runs after url, listener and taskId are set and before getDownloadDir is
            // asked for the directory.
            downloadTask.prepare();
            String downloadDir = downloadTask.getDownloadDir();
            // The finished file is named after the id and the partial one adds ".download", e.g.
            // id "42" gives 42 and 42.download in the same directory; finish renames the second
            // onto the first.
            downloadTask.targetFile = new File(downloadDir, TextBuilder.withSuffix(taskId, ""));
            downloadTask.tempFile = new File(downloadDir, TextBuilder.withSuffix(taskId, ".download"));
            downloadTask.context = AppInfo.getAppContext(context);
            return downloadTask;
        }
        return null;
    }

    /**
     * Posts a finished event before touching the list, then returns the task if it was active or
     * null if not; cancelTask uses the return to decide whether to fire the task's own onComplete.
     */
    public final synchronized DownloadTask removeActiveTask(DownloadTask fileDownloadTask) {
        EventMessage createEvent = fileDownloadTask.createEvent(1);
        EventBus.getDefault().post(createEvent);
        if (activeTasks.contains(fileDownloadTask)) {
            activeTasks.remove(fileDownloadTask);
            return fileDownloadTask;
        }
        return null;
    }

    @Override
    public final void run() {
        // Each pass starts at most one task; when no slot or no waiting task is available it
        // sleeps a second.
        while (this.running) {
            DownloadTask poll;
            // at most three downloads run at the same time
            synchronized (this) {
                TaskQueue taskQueue = this.queue;
                poll = null;
                if (taskQueue.active.size() < 3) {
                    poll = taskQueue.waiting.poll();
                    if (poll != null) {
                        // The task takes its slot under the lock before any network work, so a
                        // concurrent pauseAll or cancelTask already sees it as active.
                        taskQueue.active.add(poll);
                    }
                }
            }
            if (poll != null) {
                // Clears any cancel flag or error left on the task before this attempt.
                poll.startTime = System.currentTimeMillis();
                poll.cancelled = false;
                poll.error = null;
                app.util.DownloadManager.DownloadRequest downloadRequest = new app.util.DownloadManager.DownloadRequest();
                // fileName carries the download address and url carries the task key, the same key
                // DownloadTask.cancel looks up in activeCalls.
                downloadRequest.fileName = poll.url;
                downloadRequest.file = poll.tempFile;
                downloadRequest.resumable = false;
                // startOffset is read below as a read timeout in milliseconds, so 30000 allows 30
                // seconds between reads.
                downloadRequest.startOffset = 30000;
                downloadRequest.url = poll.buildTaskKey();
                if (!DeviceUtils.isNetworkConnected(poll.context)) {
                    poll.error = new NetworkErrorException("Network blocked.");
                    // finish with an error reports failure, which reaches onFailed and frees the
                    // slot.
                    poll.finish(false, poll.error, false);
                } else if (app.util.DownloadManager.isRequestValid(downloadRequest)) {
                    OkHttpClient dispatcher;
                    long readTimeout = downloadRequest.startOffset;
                    // -1 would keep the shared client; any other value derives a client from it
                    // through newBuilder with this read timeout.
                    if (readTimeout != -1) {
                        dispatcher = ExecutorHolder.getDispatcher();
                        Objects.requireNonNull(dispatcher);
                        OkHttpClient.Builder builder = dispatcher.newBuilder();
                        if (readTimeout != -1) {
                            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
                        }
                        dispatcher = builder.build();
                    } else {
                        dispatcher = ExecutorHolder.getDispatcher();
                    }
                    if (dispatcher != null && app.util.DownloadManager.isRequestValid(downloadRequest)) {
                        SimpleArrayMap simpleArrayMap = app.util.DownloadManager.activeCalls;
                        // A live, uncancelled call under the same key means this task is already
                        // downloading.
                        Call call = (Call) simpleArrayMap.get(downloadRequest.url);
                        if (call == null || call.isCanceled()) {
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(downloadRequest.fileName);
                            requestBuilder.method("GET", null);
                            File file = WeatherUtils.ensureFile(downloadRequest.file, false);
                            long length;
                            // With resumable false, an existing partial file's length becomes the
                            // start of a Range request and is handed to the callback as the offset
                            // already written; with resumable true the download starts from zero.
                            if (!downloadRequest.resumable) {
                                if (file != null && file.exists()) {
                                    length = file.length();
                                } else {
                                    length = 0;
                                }
                                // continue a partial download from where it stopped
                                if (length > 0) {
                                    // For a 2048-byte temp file the header asks for everything
                                    // from byte 2048 on.
                                    String range = TextBuilder.concat("bytes=", length, "-");
                                    requestBuilder.addHeader("RANGE", range);
                                }
                            } else {
                                length = 0;
                            }
                            Request request = requestBuilder.build();
                            try {
                                Call newCall = dispatcher.newCall(request);
                                // Registered before enqueue so a cancel arriving at once can find
                                // the call.
                                simpleArrayMap.put(downloadRequest.url, newCall);
                                // The callback gets the request, the task, the starting length,
                                // the temp file and the client the call runs on.
                                DownloadCallback callback = new DownloadCallback(downloadRequest, poll, length, file, dispatcher);
                                newCall.enqueue(callback);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // the same download is already running: this copy gives up its slot
                            onFailed(poll);
                        }
                    }
                } else {
                    // A request rejected by isRequestValid fails with no error, which still frees
                    // the slot through onFailed.
                    poll.finish(false, null, false);
                }
            } else {
                try {
                    // Idle wait; pauseAll interrupts it, and the caught interruption just lets the
                    // loop go round again.
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // the worker thread keeps running (a finished thread can't be started again), idle until addTask
    public final void pauseAll() {
        synchronized (this) {
            // Drains the waiting list in order, so pausedTasks receives the oldest waiting task
            // first.
            while (this.queue.pendingCount() > 0) {
                DownloadTask pending = this.queue.getPending(0);
                this.queue.waiting.remove(pending);
                this.pausedTasks.add(pending);
            }
            // Iterates a copy because moveToPaused removes from activeTasks; the lock is
            // reentrant, so that synchronized call does not block here.
            for (DownloadTask downloadTask : new ArrayList<>(this.activeTasks)) {
                if (downloadTask != null) {
                    moveToPaused(downloadTask);
                }
            }
        }
        // Wakes the thread if it is sleeping; running stays true.
        interrupt();
    }

    /**
     * Cancels the task's call, then moves it from active to paused, so run can fill the slot on
     * its next pass.
     */
    public final synchronized void moveToPaused(DownloadTask fileDownloadTask) {
        fileDownloadTask.cancel();
        this.activeTasks.remove(fileDownloadTask);
        this.pausedTasks.add(fileDownloadTask);
    }

    /**
     * Stops at the first active task with this URL, deleting its files; only when none is active
     * are all waiting and paused matches dropped, without touching files.
     */
    public final synchronized void cancelTask(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        for (DownloadTask downloadTask2 : this.activeTasks) {
            if (downloadTask2 != null && url.equals(downloadTask2.url)) {
                downloadTask2.cancel();
                WeatherUtils.deleteFileOrDir(downloadTask2.tempFile);
                WeatherUtils.deleteFileOrDir(downloadTask2.targetFile);
                // removeActiveTask posts one finished event and the task's onComplete posts
                // another, both for the same URL.
                DownloadTask downloadTask = removeActiveTask(downloadTask2);
                if (downloadTask != null) {
                    downloadTask.onComplete(downloadTask);
                }
                return;
            }
        }
        for (int i = 0; i < this.queue.pendingCount(); i++) {
            DownloadTask pending = this.queue.getPending(i);
            if (pending != null && url.equals(pending.url)) {
                this.queue.waiting.remove(pending);
                // Steps back after a removal so the element shifted into slot i is checked too.
                i--;
            }
        }
        // Iterator.remove drops matches without a ConcurrentModificationException.
        Iterator<DownloadTask> it = this.pausedTasks.iterator();
        while (it.hasNext()) {
            DownloadTask downloadTask3 = it.next();
            if (downloadTask3 != null && url.equals(downloadTask3.url)) {
                it.remove();
            }
        }
    }
}

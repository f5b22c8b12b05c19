/*
 * Handles the asynchronous result of one OkHttp download and writes the body into a target file,
 * resuming from a byte offset when one was requested. For a successful response, the start offset
 * is checked against Content-Range, and the size and free external storage are checked through the
 * DownloadTask behind the progress listener. The body is then streamed to disk with progress
 * updates. A 416 response deletes the file and re-enqueues this same callback without the Range
 * header. Completion and abort paths remove the request's URL from DownloadManager.activeCalls
 * while holding that map's lock.
 */
package app.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import app.download.DownloadListener;
import app.download.DownloadTask;
import app.error.DownloadError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;
import okio.BufferedSink;
import okio.Sink;
import okio.Source;

public final class DownloadCallback implements Callback {
    public final DownloadManager.DownloadRequest request;
    public final DownloadManager.ProgressListener progressListener;
    /**
     * Resume offset; only a value above 0 makes the response a candidate for appending to
     * targetFile.
     */
    public final long rangeStart;
    public final File targetFile;
    /**
     * Client used to build the retry call after a 416 response.
     */
    public final OkHttpClient client;

    public DownloadCallback(DownloadManager.DownloadRequest request, DownloadManager.ProgressListener progressListener,
                            long rangeStart, File targetFile, OkHttpClient client) {
        this.request = request;
        this.progressListener = progressListener;
        this.rangeStart = rangeStart;
        this.targetFile = targetFile;
        this.client = client;
    }

    /**
     * Reports the failure and the call's cancellation state to the DownloadTask, then drops the
     * URL from activeCalls, both under the map lock.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        DownloadManager.DownloadRequest request = this.request;
        DownloadManager.ProgressListener listener = this.progressListener;
        boolean canceled = call.isCanceled();
        SimpleArrayMap<String, Call> calls = DownloadManager.activeCalls;
        synchronized (calls) {
            if (listener != null) {
                ((DownloadTask) listener).finish(false, e, canceled);
            }
            calls.remove(request.url);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Throwable error;
        boolean success;
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            long contentLength = body.contentLength();
            Source source = body.source();
            boolean append = rangeStart > 0L;
            // Start offset confirmed by the server in "Content-Range: bytes <start>-<end>/<total>"
            long rangeOffset;
            if (append) {
                String contentRange = response.header("Content-Range");
                if (!TextUtils.isEmpty(contentRange) && contentRange.indexOf("bytes") != -1) {
                    // Skips the five-character "bytes" prefix. For example, "bytes 1000-1999/2000"
                    // trims to "1000-1999/2000", and the text before the dash parses to 1000. A
                    // missing header, a missing dash or a bad number leaves the offset at 0.
                    String range = contentRange.substring(5).trim();
                    int dashIndex = range.indexOf('-');
                    if (dashIndex != -1) {
                        try {
                            rangeOffset = Long.parseLong(range.substring(0, dashIndex));
                        } catch (Exception e) {
                            rangeOffset = 0L;
                        }
                    } else {
                        rangeOffset = 0L;
                    }
                } else {
                    rangeOffset = 0L;
                }
                // Appending continues only when the server confirmed a nonzero start; otherwise
                // the file is rewritten from its beginning.
                append = rangeOffset > 0L;
            } else {
                rangeOffset = 0L;
            }

            DownloadManager.ProgressListener listener = this.progressListener;
            if (listener != null) {
                DownloadTask task = (DownloadTask) listener;
                boolean proceed;
                // Total file size is the confirmed offset plus the body length, e.g. 1000 + 1000 =
                // 2000. A total of zero fires onFailed on the task and its listener and aborts.
                if ((task.totalBytes = rangeOffset + contentLength) == 0L) {
                    task.onFailed(task);
                    DownloadListener taskListener = task.listener;
                    if (taskListener != null) {
                        taskListener.onFailed(task);
                    }
                    proceed = false;
                } else {
                    // Make sure the remaining bytes fit into the free external storage
                    String storagePath = Environment.getExternalStorageDirectory().toString();
                    long available;
                    try {
                        StatFs fs = new StatFs(storagePath);
                        // Casting to long before multiplying keeps large storage sizes from
                        // overflowing int. If StatFs throws, available becomes 0, so any positive
                        // remainder fails the check.
                        available = (long) fs.getAvailableBlocks() * fs.getBlockSize();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        available = 0L;
                    }
                    // The remainder is the total minus what tempFile already holds; e.g. 2000 -
                    // 1000 needs 1000 free bytes.
                    if (task.totalBytes - task.tempFile.length() > available) {
                        task.finish(false, task.error = new DownloadError(), false);
                        proceed = false;
                    } else {
                        proceed = true;
                    }
                }
                // Aborting cancels the call, closes the response and frees the URL slot, returning
                // before the shared finish at the end.
                if (!proceed) {
                    call.cancel();
                    response.close();
                    synchronized (DownloadManager.activeCalls) {
                        DownloadManager.activeCalls.remove(request.url);
                    }
                    return;
                }
            }

            // With a confirmed offset, contentLength becomes the whole file size, e.g. 2000, so
            // progress is measured against the full file. An empty body turns appending off.
            if (append) {
                if (contentLength == 0L) {
                    append = false;
                } else {
                    contentLength += rangeOffset;
                }
            }
            // In append mode the existing bytes stay; otherwise FileOutputStream truncates
            // targetFile.
            Sink fileSink = Okio.sink(new FileOutputStream(targetFile, append));
            BufferedSink sink = Okio.buffer(fileSink);
            long startBytes = 0L;
            // startBytes is where counting resumes, e.g. 1000 after a confirmed range, so
            // downloaded tracks the file's total bytes.
            if (contentLength > 0L) {
                if (append) {
                    startBytes = rangeOffset;
                }
                long downloaded = startBytes;
                try {
                    while (true) {
                        // Reads up to 2048 bytes into the sink's buffer, and emitCompleteSegments
                        // writes full segments to the file so memory stays bounded. A return of -1
                        // marks the end of the body.
                        long read = source.read(sink.buffer(), 2048L);
                        sink.emitCompleteSegments();
                        if (read == -1L) {
                            break;
                        }
                        downloaded += read;
                        DownloadManager.ProgressListener progress = this.progressListener;
                        if (progress != null) {
                            DownloadTask task = (DownloadTask) progress;
                            task.downloadedBytes = downloaded;
                            long elapsed = System.currentTimeMillis() - task.startTime;
                            // For example, 1500 of 2000 bytes gives 75. Speed counts only bytes
                            // from this response, in bytes per millisecond since task.startTime.
                            task.progress = 100L * downloaded / contentLength;
                            task.speed = (downloaded - startBytes) / elapsed;
                            task.onProgress(task);
                            DownloadListener taskListener = task.listener;
                            if (taskListener != null) {
                                taskListener.onProgress(task);
                            }
                        }
                    }
                    sink.writeAll(source);
                    error = null;
                    success = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                    error = e;
                    success = false;
                }
                // close runs even when flush throws, and a failure here overrides an earlier
                // success.
                try {
                    try {
                        sink.flush();
                    } finally {
                        sink.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    error = e;
                    success = false;
                }
            } else {
                // An unknown (-1) or zero length reads nothing and ends as unsuccessful with no
                // error.
                sink.close();
                error = null;
                success = false;
            }
        } else {
            response.close();
            // Requested range not satisfiable: drop the partial file and retry without the range header
            if (response.code() == 416 && !call.isCanceled()) {
                targetFile.delete();
                Request previous = response.request();
                Objects.requireNonNull(previous);
                Request.Builder builder = previous.newBuilder();
                // OkHttp matches header names case-insensitively, so this also removes a header
                // spelled "Range".
                builder.removeHeader("RANGE");
                Request retryRequest = builder.build();
                // Rechecks cancellation after building the request; a canceled call falls through
                // to the unsuccessful finish below.
                if (!call.isCanceled()) {
                    Call retryCall = client.newCall(retryRequest);
                    synchronized (DownloadManager.activeCalls) {
                        // The retry replaces the old call under the same URL. Returning right
                        // after enqueueing skips finish, so the task stays open until the retry's
                        // own result arrives here.
                        DownloadManager.activeCalls.put(request.url, retryCall);
                    }
                    retryCall.enqueue(this);
                    return;
                }
            }
            error = null;
            success = false;
        }
        // Shared ending: passes the result, error and cancellation state to the task and frees the
        // URL under the map lock.
        boolean canceled = call.isCanceled();
        DownloadManager.DownloadRequest request = this.request;
        DownloadManager.ProgressListener listener = this.progressListener;
        SimpleArrayMap<String, Call> calls = DownloadManager.activeCalls;
        synchronized (calls) {
            if (listener != null) {
                ((DownloadTask) listener).finish(success, error, canceled);
            }
            calls.remove(request.url);
        }
    }
}

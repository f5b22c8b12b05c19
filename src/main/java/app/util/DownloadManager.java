/*
 * Holds the in-flight calls keyed by URL, which DownloadCallback updates under the map's lock, and
 * the description of a download request.
 */
package app.util;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.io.File;

import okhttp3.Call;

public final class DownloadManager {
    public static final ArrayMap<String, Call> activeCalls = new ArrayMap<>();

    public static <T> boolean isRequestValid(DownloadRequest<T> request) {
        // A request is usable only with a non-empty URL and file name and a non-null file.
        return !TextUtils.isEmpty(request.fileName) && !TextUtils.isEmpty(request.url) && request.file != null;
    }

    /**
     * Declares no methods; DownloadCallback casts instances to DownloadTask.
     */
    public interface ProgressListener<T> {}

    public static final class DownloadRequest<T> {
        public String url;
        public String fileName;
        public File file;
        public boolean resumable = true;
        public long startOffset = -1L;
    }
}

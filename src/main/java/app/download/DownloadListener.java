/*
 * Callback contract through which a download reports progress, completion or failure.
 */
package app.download;

public interface DownloadListener {
    void onComplete(DownloadTask fileDownloadTask);

    void onFailed(DownloadTask fileDownloadTask);

    void onProgress(DownloadTask fileDownloadTask);
}

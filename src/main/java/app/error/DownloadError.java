package app.error;

/**
 * A download stopped because the external storage cannot hold the bytes still to come.
 */
public final class DownloadError extends Exception {
    public DownloadError() {
        super("Not enough free storage for the download");
    }
}

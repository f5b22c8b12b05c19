package app.report;

import android.os.Bundle;

/** Where the ad framework hands errors the app wants to hear of (none until one is set). */
public final class ErrorReporter {

    public interface ErrorCallback {
        void onError(Bundle error);
    }

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private volatile ErrorCallback errorCallback;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}

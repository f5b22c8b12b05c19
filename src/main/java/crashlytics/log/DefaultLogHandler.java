/*
 * Handles each log call by only checking whether the FirebaseCrashlytics tag is loggable at DEBUG
 * level (3), then discarding the answer.
 */
package crashlytics.log;

import android.util.Log;

import androidx.annotation.Nullable;

public final class DefaultLogHandler implements LogHandler {
    @Override
    public final void onLog(@Nullable AnalyticsSink details) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}

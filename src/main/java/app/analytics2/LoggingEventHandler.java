/*
 * Accepts app events without passing the bundle on; its only call queries a log level.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

public final class LoggingEventHandler implements AnalyticsEventHandler {
    @Override public final void onAppEvent(@Nullable Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}

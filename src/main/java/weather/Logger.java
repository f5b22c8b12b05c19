/*
 * Passes warnings to Android's Log at warning priority under the caller's tag.
 */
package weather;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}

/*
 * Holds process-wide static debug switches. panicEnabled is read from a system property when the
 * class loads and read again by refreshPanicFlag, which SettingsObserver calls on every content
 * change. The logging methods and reset have empty bodies, so calling them has no effect.
 * checkApplication sets appStarted the first time it is given an Application context.
 */
package weather;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import java.lang.reflect.Method;

public class DebugFlags {
    public static boolean loggingEnabled = false;

    public static boolean panicEnabled = readPanicProperty();

    public static int eventCount = 0;

    public static boolean appStarted = false;

    // Reads the "persist.sys.assert.panic" system property through reflection
    public static boolean readPanicProperty() {
        boolean v = false;

        // Any failure here, such as a missing class or method or a failed call, leaves the result
        // false, and so does a result that is not a Boolean.
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method getb = sp.getDeclaredMethod("getBoolean", String.class, boolean.class);
            Object out = getb.invoke(null, "persist.sys.assert.panic", Boolean.FALSE);
            if (out instanceof Boolean) {
                v = ((Boolean)out).booleanValue();
            }
        } catch (Exception e) {
            v = false;
        }

        return v;
    }

    public static void refreshPanicFlag(Context c){
        // The context is only checked for null; the property read does not use it.
        if (c != null) {
            panicEnabled = readPanicProperty();
        }
    }

    public static void logInfo(String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void reset() {
    }

    public static void checkApplication(Context context) {
        if (!appStarted && context instanceof Application) {
            appStarted = true;
        }
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing DebugFlags instance.
     */
    public class SettingsObserver extends ContentObserver {
        public final Context appContext;

        public SettingsObserver(Handler handler, Context ctx) {
            super(handler);
            appContext = ctx;
        }

        @Override
        public void onChange(boolean selfChange) {
            // selfChange is ignored; every change triggers a fresh read.
            DebugFlags.refreshPanicFlag(appContext);
        }
    }
}

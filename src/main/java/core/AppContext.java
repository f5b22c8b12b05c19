package core;

import android.content.Context;

/**
 * The application context, set once by MyApplication.onCreate.
 */
public final class AppContext {
    public static Context context;

    private AppContext() {
    }

    public static Context get() {
        return context;
    }
}

package appcontext;

import android.app.Activity;
import android.content.Context;

import app.lifecycle.ActivityTracker;
import core.AppContext;

/**
 * The ad framework's view of the app: the application context (the one MyApplication sets),
 * the screen on top, and the servers SdkInitializer was given.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public volatile String adUrl;
    public volatile String requestUrl;
    public volatile String eventUrl;
    public volatile int appIconId;
    public volatile boolean debug;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContext.context;
    }

    public void init(Context context, boolean debug) {
        if (AppContext.context == null) {
            AppContext.context = context.getApplicationContext();
        }
        this.debug = debug;
    }

    /** The most recently started activity still alive, or null. */
    public Activity getTopActivity() {
        return ActivityTracker.activityStack.isEmpty() ? null : ActivityTracker.activityStack.getLast();
    }
}

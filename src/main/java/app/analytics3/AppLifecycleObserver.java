/*
 * Tracks activity lifecycle callbacks to record page events and to mark app sessions. Each start,
 * stop and destroy is forwarded to AnalyticsManager.trackPage with codes 1, 2 and 3. A session
 * begins on the first start of an activity that is not in the ignored list. It ends once the
 * started-activity count falls to zero while the last activity is paused, and each transition
 * submits a SessionStateTask through Brands. The counters and flags live on one shared instance
 * and rely on the platform delivering callbacks in start, resume, pause, stop order.
 */
package app.analytics3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import app.device.AppInfo;
import app.analytics.SessionEvent;
import app.analytics.SessionStateTask;
import worker.Brands;

/**
 * @description Activity 生命周期监听
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    /**
     * Single shared observer; its counters are meaningful only if this one instance is the
     * registered callback.
     */
    public static final AppLifecycleObserver instance = new AppLifecycleObserver();

    // number of started activities
    public int activityCount = 0;
    public boolean paused = true;
    public boolean sessionActive = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts every started activity, ignored ones included, so a session stays open while any
        // activity is visible.
        activityCount++;

        // track page
        AnalyticsManager.INSTANCE.trackPage(activity, 1);

        // session
        String activityName = null;
        // If the class name can't be read, activityName stays null and is still checked against
        // the ignored list.
        try {
            activityName = activity.getClass().getName();
        } catch (Throwable e) {

        }
        if (!AnalyticsManager.INSTANCE.ignoredActivities.contains(activityName)) {
            // The previous flag is read before setting it, so only the change from inactive to
            // active submits a start task; a second activity starting mid-session submits nothing.
            boolean sessionStartAlready = this.sessionActive;
            this.sessionActive = true;
            if (!sessionStartAlready) {
                // session starting
                Context context = AppInfo.getAppContext(activity);
                Brands.submit(new SessionStateTask(context, 1));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.paused = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.paused = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so an unmatched stop cannot push the count negative and delay the next
        // session end.
        if (--activityCount < 0) {
            activityCount = 0;
        }

        // track page
        AnalyticsManager.INSTANCE.trackPage(activity, 2);

        // Requiring paused as well as a zero count means the session closes only when no activity
        // has resumed since the last pause.
        if (this.activityCount == 0 && this.sessionActive && this.paused) {
            // session was started and all the activities are now stopped
            this.sessionActive = false;
            // session ended
            Context context = AppInfo.getAppContext(activity);

            Brands.submit(new SessionStateTask(context, 2));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // track page
        AnalyticsManager.INSTANCE.trackPage(activity, 3);
    }
}

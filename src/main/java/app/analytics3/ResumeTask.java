/*
 * Handles an activity resume as a task. Unless the activity is ignored it emits an interact event,
 * and for startType 1, the launch case, it looks up the user id and attempts the sign-up report.
 */
package app.analytics3;

import android.content.Context;

import java.util.concurrent.Callable;

import app.analytics.InteractEventTracker;

/**
 * @description ResumeTask
 */
public final class ResumeTask implements Callable {

    public final AnalyticsManager sdk;
    public final String activityName;
    public final Context context;
    public final int startType;

    public ResumeTask(AnalyticsManager sdk, String activityName, Context context, int startType) {
        this.sdk = sdk;
        this.activityName = activityName;
        this.context = context;
        this.startType = startType;
    }

    @Override
    public Object call() {
        AnalyticsManager sdk = this.sdk;
        String activityName = this.activityName;
        Context context = this.context;
        int startType = this.startType;
        if (!sdk.ignoredActivities.contains(activityName)) {
            // interact event
            InteractEventTracker event = InteractEventTracker.create();
            sdk.onEvent(event);
        }

        // Other start types skip the sign-up path.
        if (startType == 1) {
            //是启动消息
            boolean initialized = SignUpReporter.initialized;
            // A null context skips both calls.
            if (context != null) {
                // The returned id is discarded.
                AnalyticsManager.getUserId(context);
                SignUpReporter.reportSignUp(context);
            }
        }

        return null;
    }

}

/*
 * Logs each activity lifecycle event and feeds starts, resumes, pauses and stops into the shared
 * ActivityTracker state. A start goes to ActivityTracker.trackStarted, while resume and pause only
 * set isPaused, which the stop handler reads. A stop lowers the count and removes the activity
 * from the stack, and once no activity is started it reports leaving the foreground. Exceptions
 * from tracking are caught and ignored, so the callbacks keep running.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.syvitia.app.common.ext.log

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        "onActivityCreated : ${activity.localClassName}".log()
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.localClassName}".log()
        try {
            ActivityTracker.trackStarted(activity)
        } catch (ex: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".log()
        try {
            ActivityTracker.isPaused = false
        } catch (ex: Exception) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".log()
        try {
            ActivityTracker.isPaused = true
        } catch (ex: Exception) {
        }
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".log()
        try {
            ActivityTracker.activityCount--
            if (ActivityTracker.activityCount < 0) {
                ActivityTracker.activityCount = 0
            }

            ActivityTracker.activityStack.remove(activity)

            if (ActivityTracker.activityCount == 0) {
                // Leaving is reported only after an earlier foreground report and a pause, and the
                // flag reset means it is reported once.
                if (ActivityTracker.foregroundNotified && ActivityTracker.isPaused) {
                    ActivityTracker.foregroundNotified = false
                    ActivityTracker.listener?.onForegroundChanged(activity, false)
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed : ${activity.localClassName}".log()
    }

}

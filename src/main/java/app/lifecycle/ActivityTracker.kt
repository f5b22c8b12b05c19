/*
 * Holds process-wide foreground state shared with ActivityLifecycleTracker: a started-activity
 * count, a paused flag, a notified flag and a stack of activities ordered by their last start.
 * trackStarted updates the count and stack for each activity. Unless the activity's class name is
 * excluded, it then reports entering the foreground once, while the screen is on. The tracker's
 * stop handler clears the flag and reports leaving.
 */
package app.lifecycle

import android.app.Activity
import android.content.Context
import android.os.PowerManager
import java.util.LinkedList

object ActivityTracker {
    @kotlin.jvm.JvmField
    var excludedActivityNames: Array<String>? = null
    @kotlin.jvm.JvmField
    var listener: ForegroundListener? = null

    @kotlin.jvm.JvmField
    var activityCount = 0
    @kotlin.jvm.JvmField
    var isPaused = true
    @kotlin.jvm.JvmField
    var foregroundNotified = false
    @kotlin.jvm.JvmField
    val activityStack = LinkedList<Activity>()

    @kotlin.jvm.JvmStatic
    fun trackStarted(activity: Activity) {
        activityCount++
        if (activityStack.contains(activity)) {
            // An activity started again moves to the end, so last is always the most recently
            // started.
            if (activityStack.last != activity) {
                activityStack.remove(activity)
                activityStack.add(activity)
            }
        } else {
            activityStack.add(activity)
        }

        val activityName = activity.javaClass.name
        // Excluded activities are still counted and stacked; they only skip the foreground report.
        if (excludedActivityNames != null) {
            for (excludeName in excludedActivityNames!!) {
                if (activityName == excludeName) {
                    return
                }
            }
        }

        // Report the move to foreground once, and only while the screen is on
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isScreenOn

        if (!foregroundNotified && isScreenOn) {
            foregroundNotified = true

            val l = listener
            if (l != null) {
                l.onForegroundChanged(activity, true)
            }
        }
    }
}

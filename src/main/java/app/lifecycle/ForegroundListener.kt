package app.lifecycle

import android.app.Activity

/**
 * Told when the app comes to the foreground (an activity starts with the screen on) and when it
 * leaves it (its last activity stops).
 */
interface ForegroundListener {
    fun onForegroundChanged(activity: Activity, foreground: Boolean)
}

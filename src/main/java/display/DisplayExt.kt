package display

import android.app.Activity
import android.content.res.Resources
import android.view.WindowManager

/** This many dp in pixels on this screen. */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/** Paints the status bar of [activity] in [color]. */
fun setStatusBarColor(activity: Activity, color: Int) {
    activity.window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

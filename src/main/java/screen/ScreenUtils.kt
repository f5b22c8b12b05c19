package screen

import android.app.Activity
import android.content.res.Resources

/** Status bar colour and dp sizes for a screen. */
object ScreenUtils {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** dp in pixels on this screen. */
    @JvmStatic
    fun dp(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}

/*
 * On each animation frame, it sets the rotation of every marker in the activity's markersByKey map
 * to the animator's current Float value.
 */
package app.hurricane.map

import android.animation.ValueAnimator
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity

class MarkerRotationListener(private val activity: HurricaneActivity) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.markersByKey.forEach {
            it.value.rotation = animation.animatedValue as Float
        }
    }
}

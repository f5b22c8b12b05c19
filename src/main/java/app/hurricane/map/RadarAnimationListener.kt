/*
 * Handles animator frames according to observerType. Type 0 passes the frame value to a
 * PathMarkerAnimator as its position and asks it to reposition. Any other type redraws the radar
 * wait text as a row of dots, with one dot for each step of the animated value.
 */
package app.hurricane.map

import android.animation.ValueAnimator
import com.syvitia.android.weather.databinding.ActivityRadarBinding
import com.syvitia.android.weather.ui.main2.RadarActivity

class RadarAnimationListener<T>(private val target: T, private val observerType: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (observerType) {
            0 -> {
                var pathMarkerAnimator = target as PathMarkerAnimator
                pathMarkerAnimator.position = animation.animatedValue as Float;
                pathMarkerAnimator.updatePosition(pathMarkerAnimator.position)
            }

            else -> {
                var radarActivity = target as RadarActivity
                with(radarActivity) {
                    val dotCount = radarActivity.dotCount
                    val animatedValue = animation.animatedValue
                    // The text is rebuilt only when the frame brings a new Int count, so repeated
                    // frames with the same value skip the view update; a value of 3, for example,
                    // writes "...".
                    if (animatedValue !is Int || dotCount != animatedValue) {
                        radarActivity.dotCount = animation.animatedValue as Int
                        var text = StringBuilder()
                        for (i in 1..radarActivity.dotCount) {
                            text.append('.')
                        }
                        var binding = binding as ActivityRadarBinding
                        binding.waitText.text = text.toString()
                    }
                }
            }
        }
    }
}

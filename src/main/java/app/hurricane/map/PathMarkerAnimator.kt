/*
 * Plays a storm path on a map by animating a fractional marker index and turning each value into a
 * point and a radius between two path markers. start sets up the path and runs startAnimation, and
 * updatePosition maps an index to coordinates and reports it to the PathListener. The animating
 * flag allows one animation at a time, and lastMarker makes onMarkerSelected fire only when the
 * index crosses into a new marker.
 */
package app.hurricane.map

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.Marker
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity

class PathMarkerAnimator(
    val listener: PathListener?
) {
    var animator: ValueAnimator? = null
    var animating = false
    var lastMarker: Marker? = null

    var position = 0.0f

    var loopStart = 1.0f
    var loopEnd = 1.0f

    var pathMarkers: java.util.ArrayList<Marker>? = null

    /** Plays a new path from its first marker to its last. */
    fun start(markers: java.util.ArrayList<Marker>) {
        // Cancelling a ValueAnimator also calls onAnimationEnd, so the old listener may report
        // onAnimationFinished before the new path is set.
        animator?.cancel()
        animating = false
        lastMarker = null
        pathMarkers = markers
        position = 0.0f
        if (markers.isEmpty()) {
            return
        }
        // Example: five markers give loopEnd 4, so the run goes from 0.0 to 4.0 over 800 ms.
        loopEnd = markers.lastIndex.toFloat()
        loopStart = loopEnd
        listener?.onIndexChanged(loopEnd)
        updatePosition(position)
        startAnimation()
    }

    fun startAnimation() {
        if (animating || pathMarkers == null) {
            return
        }
        animating = true

        val fromValue = position
        var toValue = loopEnd
        // Once position has reached loopEnd, the run targets loopStart instead.
        if (!(fromValue < toValue)) {
            toValue = loopStart
        }

        val animDuration = toValue - fromValue
        val animator = ValueAnimator.ofFloat(fromValue, toValue)
        animator.interpolator = LinearInterpolator()
        // The span is cut to whole steps before it is scaled to milliseconds
        animator.duration = animDuration.toInt() * 200L
        animator.addUpdateListener(RadarAnimationListener(this, 0))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                animating = false
                listener?.onAnimationFinished()
                if (position == loopStart) {
                    position = loopEnd
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        this.animator = animator
        animator.start()
    }

    fun updatePosition(value: Float) {
        val markers = pathMarkers ?: return
        // Truncation picks the marker at or before value: 2.7 uses marker 2 with a fraction of
        // 0.7.
        val index = value.toInt()
        val marker = markers[index]
        if (marker.tag == null) {
            return
        }
        // Every tagged marker must carry a MarkerPathBaseTag, and so must the next one in the
        // branch below, or the cast throws.
        val markerTag = marker.tag as HurricaneActivity.MarkerPathBaseTag
        if (marker != lastMarker) {
            listener?.onMarkerSelected(marker)
            lastMarker = marker
        }

        var newLat: Double
        var newLng: Double
        var newRadius: Double

        // Between two path markers, position and radius are interpolated linearly
        if (value < loopStart) {
            val nextMarker = markers[index + 1]
            val delta = value - index
            val nextTag = nextMarker.tag as HurricaneActivity.MarkerPathBaseTag
            // Example: latitudes 10 and 12 with radii 100 and 200, at value 0.25, give latitude
            // 10.5 and radius 125.
            newLat = marker.position.latitude + delta * (nextMarker.position.latitude - marker.position.latitude)
            newLng = marker.position.longitude + delta * (nextMarker.position.longitude - marker.position.longitude)
            newRadius = markerTag.radius + delta * (nextTag.radius - markerTag.radius)
        } else {
            newLat = marker.position.latitude
            newLng = marker.position.longitude
            newRadius = markerTag.radius
        }

        // Latitude goes into the y argument and longitude into x.
        listener?.onPositionChanged(value, newLat, newLng, newRadius)
    }

    /**
     * Receives the animator's progress: the last index on start, each interpolated point, marker
     * changes and the end of each run.
     */
    interface PathListener {
        fun onIndexChanged(index: Float)
        fun onPositionChanged(position: Float, y: Double, x: Double, widthKm: Double)
        fun onMarkerSelected(marker: Marker)
        fun onAnimationFinished()
    }
}

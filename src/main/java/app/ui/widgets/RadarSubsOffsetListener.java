/*
 * Writes an integer animator's current value into the radar button's offset and invalidates the
 * button, so the next draw uses the new offset.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.syvitia.android.weather.ui.widget.AnimationRadarSubsButton;

public final class RadarSubsOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationRadarSubsButton button;

    public RadarSubsOffsetListener(AnimationRadarSubsButton button) {
        this.button = button;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Requires Integer animated values; any other type fails the cast.
        this.button.offset = (Integer) animation.getAnimatedValue();
        this.button.invalidate();
    }
}

/*
 * Feeds an integer animator's current value into the radar button's alpha field on every frame.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.syvitia.android.weather.ui.widget.AnimationRadarSubsButton;

public final class RadarSubsAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationRadarSubsButton button;

    public RadarSubsAlphaListener(AnimationRadarSubsButton button) {
        this.button = button;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes an Integer, so the animator must be created with integer values.
        this.button.alpha = (Integer) animation.getAnimatedValue();
        // Redraws the button after its alpha field is updated.
        this.button.invalidate();
    }
}

/*
 * Copies a float animator's value into the radar button's floatValue on each frame, marks the
 * button as floating, then redraws it.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;

import com.syvitia.android.weather.ui.widget.AnimationRadarSubsButton;

import java.util.Objects;

public final class RadarSubsFloatListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationRadarSubsButton button;

    public RadarSubsFloatListener(AnimationRadarSubsButton button) {
        this.button = button;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Set on every frame, not only the first; nothing here clears the flag when the animation
        // ends.
        this.button.floating = true;
        this.button.floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        this.button.invalidate();
    }
}

/*
 * Moves a slider thumb with an animator: each frame writes the animated value into the thumb's
 * position and invalidates the FontSliderBar so it redraws. The animator must produce Float values
 * for the cast to succeed.
 */
package ui.fontslider;

import android.animation.ValueAnimator;

import com.syvitia.app.framework.wl.ui.widget.fontsliderbar.FontSliderBar;

public final class SliderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FontSliderBar slider;
    public final ThumbState thumb;

    public SliderAnimatorListener(FontSliderBar slider, ThumbState thumb) {
        this.slider = slider;
        this.thumb = thumb;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        thumb.position = value;

        this.slider.invalidate();
    }
}

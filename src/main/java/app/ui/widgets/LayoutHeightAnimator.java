/*
 * Drives a view's height from an integer animator. On each frame it writes the animated value into
 * the held layout params, reassigns them to the view and requests a layout pass.
 */
package app.ui.widgets;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.LayoutParams params;
    public final View view;

    public LayoutHeightAnimator(ViewGroup.LayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would fail this cast.
        int intValue = ((Integer) animation.getAnimatedValue()).intValue();
        this.params.height = intValue;
        this.view.setLayoutParams(this.params);
        this.view.requestLayout();
    }
}

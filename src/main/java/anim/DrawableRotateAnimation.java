package anim;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a drawable through its levels (0 to 10000 is one turn for a RotateDrawable) while the view
 * it runs on stays still.
 */
public class DrawableRotateAnimation extends Animation {
    private final Drawable drawable;

    public DrawableRotateAnimation(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        drawable.setLevel((int) (interpolatedTime * 10000));
        drawable.invalidateSelf();
    }
}

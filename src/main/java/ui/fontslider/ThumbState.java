/*
 * Holds one slider thumb's bitmap, pressed flag, horizontal centre position and fixed radius;
 * SliderAnimatorListener rewrites position during animation.
 */
package ui.fontslider;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class ThumbState {
    public boolean pressed;
    public Paint paint = new Paint();
    public float position;
    public final float radius;

    public Bitmap bitmap;

    public ThumbState(float centerX, float handlerRadius, Bitmap thumbNormal) {
        this.bitmap = thumbNormal;
        this.position = centerX;
        radius = handlerRadius;
    }

}

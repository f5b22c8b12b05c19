/*
 * Adds a solid-fill bar paint, a gradient, and progress and animation state to the base set of
 * paints.
 */
package app.paint;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.view.View;

public final class GradientPaintStyle extends PaintStyle {

    public Paint barPaint;
    public boolean dirty;
    public LinearGradient linearGradient;
    public float progress;
    public boolean selected;
    public boolean animating;

    @Override
    public final void initPaints() {
        // This override runs inside the PaintStyle constructor, before this class's fields are
        // initialised. barPaint keeps its value only because it has no field initializer.
        super.initPaints();
        Paint rectPaint = new Paint();
        barPaint = rectPaint;
        rectPaint.setStyle(Paint.Style.FILL);
    }

    public GradientPaintStyle(Context context, View view) {
        super(context, view);
    }
}

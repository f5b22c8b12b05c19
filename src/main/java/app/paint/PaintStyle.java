/*
 * Groups the anti-aliased paints, text colour and size, offsets, and the view that a chart or bar
 * draws with.
 */
package app.paint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class PaintStyle {
    public Paint capPaint;
    public Context context;
    public Paint fillPaint;
    public float offsetX;
    public float offsetY;
    public View view;

    public Paint strokePaint;
    public int textColor = Color.WHITE;
    public int textSize = 12;

    public PaintStyle(Context context, View view) {
        this.context = context;
        this.view = view;

        // initPaints can be overridden and runs inside the constructor, so a subclass override
        // still sees its own fields unset. GradientPaintStyle relies on this to build barPaint.
        initPaints();
    }

    public void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        capPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps make the ends of lines drawn with capPaint semicircular.
        capPaint.setStrokeCap(Paint.Cap.ROUND);
    }
}

package com.syvitia.android.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round subscribe button over the radar. Its animators (app.ui.widgets.RadarSubs*Listener)
 * write size, alpha, offset and the floating shift, then redraw it.
 */
public class AnimationRadarSubsButton extends View {
    /** Diameter in px; 0 fills the smaller side of the view. */
    public int size;
    /** Paint alpha, 0 to 255. */
    public int alpha = 255;
    /** Vertical shift in px. */
    public int offset;
    public boolean floating;
    /** Extra vertical shift in px while floating. */
    public float floatValue;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationRadarSubsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF8A00"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = size > 0 ? size : Math.min(getWidth(), getHeight());
        float centerY = getHeight() / 2f + offset + (floating ? floatValue : 0f);
        paint.setAlpha(alpha);
        canvas.drawCircle(getWidth() / 2f, centerY, diameter / 2f, paint);
    }
}

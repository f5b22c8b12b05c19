package com.syvitia.android.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The band behind the selected row of the reminder time pickers (view_guide_remind_modify's
 * timeCenterBg): a light rounded bar across the view.
 */
public class RemindTimeBg extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF band = new RectF();

    public RemindTimeBg(Context context) {
        this(context, null);
    }

    public RemindTimeBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        // White at a fifth of full opacity, so the picker text stays readable over it.
        paint.setColor(0x33FFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        band.set(0, 0, getWidth(), getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(band, radius, radius, paint);
    }
}

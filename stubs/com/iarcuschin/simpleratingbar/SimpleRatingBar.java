/*
 * Stand-in for the SimpleRatingBar view (simpleratingbar, not served): five stars drawn as plain
 * filled or outlined circles; a touch sets the rating from where it lands, and each change of rating
 * is told to the listener.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    private static final int STARS = 5;

    /** Told of each change of rating (onRatingChanged). */
    public interface b_2 {
        void a(SimpleRatingBar bar, float rating);
    }

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private b_2 listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads nothing from attrs and fixes the colors below, unlike the real view, which
     * takes its star count, colors and rating from XML attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filled.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        empty.setColor(Color.rgb(0x9E, 0x9E, 0x9E));
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnRatingBarChangeListener(b_2 listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    /** Clamped to 0..5; the listener hears of a changed value. */
    public void setRating(float rating) {
        float clamped = Math.max(0f, Math.min(STARS, rating));
        if (clamped != this.rating) {
            this.rating = clamped;
            invalidate();
            if (listener != null) {
                listener.a(this, clamped);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < STARS; i++) {
            // A partly reached star is drawn fully filled here, so rating 2.3 fills three circles,
            // where the real view fills a star only in part.
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < Math.ceil(rating) ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating(event.getX() / getWidth() * STARS);
                return true;
            case MotionEvent.ACTION_UP:
                setRating(event.getX() / getWidth() * STARS);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

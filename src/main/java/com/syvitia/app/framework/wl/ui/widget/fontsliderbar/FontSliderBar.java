/*
 * Draws a horizontal slider with tick circles, an "A" label at each end and a bitmap thumb, and
 * lets the user drag or tap to choose a tick index. onSizeChanged decodes the thumb bitmap if
 * needed and builds the SliderMetrics geometry (bar) and ThumbState (thumb) that onDraw and
 * onTouchEvent read, so a size change must happen before either runs. On release the thumb snaps
 * to the nearest tick, either at once or through a short ValueAnimator whose
 * SliderAnimatorListener is given the shared ThumbState. Detaching drops bar and thumb and
 * recycles the bitmap, and reattaching with a known size rebuilds them.
 */
package com.syvitia.app.framework.wl.ui.widget.fontsliderbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.config2.AppConfig;
import ui.fontslider.SliderAnimatorListener;
import ui.fontslider.SliderMetrics;
import ui.fontslider.ThumbState;

public class FontSliderBar extends View {

    public static String getTAG () {
        return "SliderBar";
    }

    /**
     * Passed to SliderMetrics as the tick count; getCurrentIndex clamps currentIndex to tickCount
     * - 1, so with the default the highest index returned is 2.
     */
    public int tickCount = 3;  // 默认滑段
    public int trackColor = 0xFFCCCCCC;
    public int tickColor = 0xFFCCCCCC;
    /**
     * Replaced by the thumb bitmap's height once onSizeChanged decodes it; it sets how far above
     * the bottom edge the track sits and counts twice in getMinHeight.
     */
    public float bottomPadding = 60;
    public float textSize = 14;
    public int tickSpacing = 20;
    public int textColor = 0xFF888888;
    public float padding = 12;
    public int baseTextSize = 500;
    public float viewWidth;
    /**
     * Index of the selected tick; onSizeChanged places the thumb at startOffset + currentIndex *
     * segmentWidth, and touch release rewrites it.
     */
    public int currentIndex = 1;
    /**
     * 滑块的图标
     */
    public Bitmap thumbBitmap;
    /**
     * While this is running, onTouchEvent refuses every touch.
     */
    public ValueAnimator animator;
    public boolean animated = true;
    public SliderMetrics bar;
    public ThumbState thumb;

    public FontSliderBar ( Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    public FontSliderBar ( Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
    }

    public final void cancelAnimation () {
        // 取消正在执行的动画
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 获取当前索引数
     *
     * @return 当前索引数
     */
    public int getCurrentIndex () {
        // Writes the clamp back into the field, so with tickCount 3 a stored index of 4 becomes 2
        // for good, not just for this call.
        if(currentIndex > tickCount - 1)
            currentIndex = tickCount - 1;
        return currentIndex;
    }

    @Override protected void onAttachedToWindow () {
        super.onAttachedToWindow();
        // bar is null after onDetachedFromWindow, and onDraw and onTouchEvent dereference it, so
        // this call rebuilds bar and thumb from the current size.
        if (bar == null && getWidth() > 0) {
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
    }

    /**
     * The animation is cancelled first so its update listener stops touching thumb before thumb is
     * cleared. After this, bar and thumb are rebuilt in onSizeChanged, which onAttachedToWindow
     * calls when the view already has a size.
     */
    @Override public final void onDetachedFromWindow () {
        cancelAnimation();
        if (bar != null) {
            if (bar.trackPaint != null) {
                bar.trackPaint = null;
            }
            if (bar.textPaint != null) {
                bar.textPaint = null;
            }
            bar = null;
        }
        if (thumb != null) {
            if (thumb.paint != null) {
                thumb.paint = null;
            }
            if (thumb.bitmap != null) {
                // thumbBitmap is cleared too, so the next onSizeChanged decodes a new bitmap
                // instead of holding on to the recycled one.
                thumb.bitmap.recycle();
                thumb.bitmap = null;
                thumbBitmap = null;
            }
            thumb = null;
        }
        super.onDetachedFromWindow();
    }

    @Override public final void onDraw ( Canvas canvas ) {
        super.onDraw(canvas);
        //绘制滑块的轨迹（线）
        canvas.drawLine(bar.startOffset, bar.trackY, bar.endOffset, bar.trackY, bar.trackPaint);
        String languageStr = AppConfig.getLocaleLanguage();
        canvas.drawRoundRect(new RectF(bar.startOffset, bar.trackY - 0, bar.endOffset, bar.trackY + 0), 4, 10, bar.trackPaint);
        // Inclusive bound, so segmentCount segments get segmentCount + 1 ticks; e.g. startOffset
        // 24 and segmentWidth 226 put ticks at 24, 250 and 476.
        for (int dx = 0; dx <= bar.segmentCount; dx++) {
            float x = dx * bar.segmentWidth + bar.startOffset;
            //绘制刻度
            Paint defaultPaint = new Paint();
            defaultPaint.setColor(bar.defaultIndex);
            canvas.drawCircle(x, bar.topY, bar.progress, defaultPaint);
            //标签
            String label = "";
            // The left label is the small A and the right label the large A, swapped when the
            // locale language is "arb" or "ae"; a bar.textSize of 14 gives 10.5 and 22.75.
            if (dx == 0) {
                label = "A";
                if (languageStr.toLowerCase().equals("arb") || languageStr.toLowerCase().equals("ae".toLowerCase())) {
                    bar.textPaint.setTextSize(bar.textSize * 1.625f);
                } else {
                    bar.textPaint.setTextSize(bar.textSize * 0.75f);
                }
            }
            if (dx == 2) {
                label = null;
                bar.textPaint.setTextSize(bar.textSize);

            }
            if (dx == bar.segmentCount) {
                label = "A";
                if (languageStr.toLowerCase().equals("arb") || languageStr.toLowerCase().equals("ae".toLowerCase())) {
                    bar.textPaint.setTextSize(bar.textSize * 0.75f);
                } else {
                    bar.textPaint.setTextSize(bar.textSize * 1.625f);
                }
            }
            // Only end ticks get text; each label is centred on its tick by shifting left half its
            // measured width, and drawn trackLength above baselineY.
            if (!TextUtils.isEmpty(label)) {
                canvas.drawText(label, x - bar.textPaint.measureText(label) / 2, bar.baselineY - bar.trackLength, bar.textPaint);
            }
        }
        //绘制摇杆
        canvas.drawBitmap(thumb.bitmap, thumb.position - thumb.bitmap.getWidth() / 2, thumb.radius - thumb.bitmap.getHeight() / 2, thumb.paint);
    }

    @Override public final void onMeasure ( int widthMeasureSpec, int heightMeasureSpec ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED width falls back to baseTextSize, 500 px by default. viewWidth keeps the
        // measured width.
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            measureWidth = baseTextSize;
        }
        viewWidth = measureWidth;
        // AT_MOST takes the smaller of the minimum height and the limit, UNSPECIFIED takes the
        // minimum, EXACTLY keeps the given size.
        if (heightMode == MeasureSpec.AT_MOST) {
            measureHeight = Math.min(getMinHeight(), measureHeight);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            measureHeight = getMinHeight();
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override public final void onSizeChanged ( int w, int h, int oldw, int oldh ) {
        super.onSizeChanged(w, h, oldw, oldh);
        float defaultX = getXCoordinate() / 2f;
        // Decoded only once; the bitmap's height then becomes bottomPadding, so getYCoordinate and
        // later getMinHeight use it instead of the default 60.
        if (thumbBitmap == null) {
            thumbBitmap = BitmapFactory.decodeResource(getContext().getResources(), com.syvitia.app.framework.wl.R.drawable.font_slider_thumb);
            if (thumbBitmap != null) {
                bottomPadding = thumbBitmap.getHeight();
                defaultX = thumbBitmap.getWidth() / 2f;
            }
        }
        // The track starts at padding * 2 (24 by default) unless the thumb is wider than that, in
        // which case it starts at half the thumb width, e.g. 32 for a 64 px thumb, so a thumb
        // drawn centred on the first tick starts at x 0.
        float startOffset = getXCoordinate();
        //获得指定位置的坐标
        if (thumbBitmap != null && thumbBitmap.getWidth() > getXCoordinate()) {
            startOffset = thumbBitmap.getWidth() / 2f;
        }
        // Rebuilt on every size change so the geometry follows the current width; getBarLength
        // supplies the track length.
        bar = new SliderMetrics(startOffset, getYCoordinate(), getBarLength(), tickCount, trackColor, tickColor, textSize, tickSpacing, textColor, padding);
        if (currentIndex == 0) {
            // The thumb sits on the tick of currentIndex along the track.
            thumb = new ThumbState(bar.startOffset + currentIndex * bar.segmentWidth, getYCoordinate(), thumbBitmap);
        } else {
            thumb = new ThumbState(bar.startOffset + currentIndex * bar.segmentWidth, getYCoordinate(), thumbBitmap);
        }
    }

    @Override public final boolean onTouchEvent ( MotionEvent event ) {
        if (!isEnabled() || (animator != null && animator.isRunning())) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                //按下的范围为一个正方形,跟按钮尺寸一致
                if (!thumb.pressed && Math.abs(x - thumb.position) <= thumb.bitmap.getWidth() && Math.abs(y - thumb.radius) <= thumb.bitmap.getHeight()) {
                    thumb.pressed = true;
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Stops a scrolling parent from taking over the drag; released again on UP or
                // CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                float x = event.getX();
                // Moves outside startOffset..endOffset are ignored, leaving the thumb at its last
                // in-range position.
                if (thumb.pressed && !(x < bar.startOffset) && !(x > bar.endOffset)) {
                    thumb.position = x;
                    invalidate();
                }
                break;
            }
            //拖动中断
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                float x = event.getX();
                float y = event.getY();
                if (thumb.pressed) {
                    // Adding half a segment before the integer cast rounds to the nearest tick;
                    // e.g. startOffset 24, segmentWidth 226 and position 150 give (113 + 126) /
                    // 226 = 1.05, index 1.
                    int currentIdx = (int) ((bar.segmentWidth / 2 + (thumb.position - bar.startOffset)) / bar.segmentWidth);
                    if (currentIdx != currentIndex) {
                        currentIndex = currentIdx;
                    }
                    // Same rounding as above, turned back into that tick's x coordinate.
                    float moveTo = (int) ((bar.segmentWidth / 2 + (thumb.position - bar.startOffset)) / bar.segmentWidth) * bar.segmentWidth + bar.startOffset;
                    //如果需要动画效果
                    if (animated) {
                        cancelAnimation();
                        // Moves from the dragged position to the tick over 80 ms; the listener
                        // holds the view and thumb so each frame can update them.
                        animator = ValueAnimator.ofFloat(thumb.position, moveTo);
                        animator.setDuration(80);
                        animator.addUpdateListener(new SliderAnimatorListener(this, thumb));
                        animator.start();
                    } else {
                        thumb.position = moveTo;
                        invalidate();
                    }
                    thumb.pressed = false;
                } else {
                    // A tap without a drag jumps straight to the tick nearest the tap, without
                    // animation and only if the index changes; moveTo is capped at endOffset.
                    int currentIdx = (int) ((bar.segmentWidth / 2 + (x - bar.startOffset)) / bar.segmentWidth);
                    if (currentIdx != currentIndex) {
                        currentIndex = currentIdx;
                        float moveTo = currentIndex * bar.segmentWidth + bar.startOffset;
                        if (moveTo > bar.endOffset) {
                            moveTo = bar.endOffset;
                        }
                        thumb.position = moveTo;
                        invalidate();
                    }
                    thumb.pressed = false;
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Returns the line height for textSize, taken as descent minus ascent from the font metrics.
     */
    private float getFontHeight () {
        Paint paint = new Paint();
        paint.setTextSize(this.textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = paint.measureText("A");
        fontHeight = fm.descent - fm.ascent;
        return fontHeight;
    }

    /**
     * E.g. a font height of 17, tickSpacing 20 and bottomPadding 60 give 17 + 20 + 120 = 157 px.
     */
    private int getMinHeight () {
        return (int) (getFontHeight() + tickSpacing + bottomPadding * 2);
    }

    @Override public final void onVisibilityChanged ( View changedView, int visibility ) {
        super.onVisibilityChanged(changedView, visibility);
        // Cancelling also nulls animator, so touches are accepted again once the view is visible.
        if (visibility != View.VISIBLE) {
            cancelAnimation();
        }
    }

    private float getXCoordinate () {
        return padding * 2;
    }

    //获得Y值坐标
    private float getYCoordinate () {
        return getHeight() - bottomPadding;
    }

    /**
     * With a bitmap the full thumb width is removed, half a thumb for each end; without one, 2 *
     * padding is removed from each side.
     */
    private float getBarLength () {
        if (thumbBitmap != null)
            return getWidth() - thumbBitmap.getWidth();
        else
            return getWidth() - getXCoordinate() * 2;
    }

}

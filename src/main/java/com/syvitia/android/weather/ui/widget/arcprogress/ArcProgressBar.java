/*
 * Draws a 120° ring across the top of a circle, fills part of it with a gradient in proportion to
 * progress over maxArcNum, and places a sun bitmap at the end of the fill. onSizeChanged computes
 * the outer, middle and inner rectangles and the rotated gradient. onDraw uses them to cut the
 * fill to the ring through an offscreen layer. setProgress changes progress directly or through an
 * ObjectAnimator on progressProperty. setDefaultDotRadius builds the sun bitmap, and the sun is
 * drawn only after it has run.
 */
package com.syvitia.android.weather.ui.widget.arcprogress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import anim.AnimFloatProperty;

import app.weather.util2.Preconditions2;

import com.weather.forecast.channel.local.R;

public class ArcProgressBar extends View {

    public float progress;

    public float outlineWidth;
    /**
     * Also insets every rectangle in onSizeChanged, so changing it later only affects layout after
     * the next size change.
     */
    public float dotRadius = Preconditions2.dpToPxInt(30);

    public Paint arcPaint;
    public int progressColor;
    public Path arcPath;
    public Paint dotPaint;
    public int progressDotColor;
    public Path dotPath;

    public SweepGradient progressShader;

    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public static final Matrix rotationMatrix = new Matrix();
    public RectF outerRect;
    public RectF innerRect;
    public RectF arcRect;
    public int strokeWidth;
    public Bitmap dotBitmap;

    public float startAngle;
    public float sweepAngle;
    public int[] gradientColors = new int[]{getResources().getColor(R.color.text_color_t4), getResources().getColor(R.color.transparent)};
    public int currentArcNum;
    public int maxArcNum = 0;

    /**
     * The animator reads the current progress through get when it starts.
     */
    public final AnimFloatProperty progressProperty = new AnimFloatProperty() {
        @Override
        public Object get(Object object) {
            return ((ArcProgressBar) object).progress;
        }
    };

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = getResources();
        strokeWidth = res.getDimensionPixelOffset(R.dimen.dial_progressbar_arc_stroke_width);
        outlineWidth = res.getDimension(R.dimen.dial_progressbar_outline_line_width);
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressColor = getResources().getColor(R.color.transparent);
        arcPaint.setColor(progressColor);
        arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        arcPath = new Path();
        dotPath = new Path();

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(getResources().getColor(R.color.transparent));

        outerRect = new RectF();
        innerRect = new RectF();
        arcRect = new RectF();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Canvas angles start at 3 o'clock and run clockwise, so 210° to 330° is an arc bowing
        // upward and centred on 270°, straight up.
        startAngle = 210;
        sweepAngle = 120;
        int mArcNum = maxArcNum;
        if (mArcNum > 0) {
            int angleWeight = 1;
            if (angleWeight > mArcNum) {
                angleWeight = mArcNum;
            }
            if (angleWeight < 0) {
                angleWeight = 0;
            }
            if (this.currentArcNum != angleWeight) {
                this.currentArcNum = angleWeight;
                float endProgress = angleWeight * mArcNum;
                setProgress(endProgress, false);
            }
        }
    }

    public void setMaxArcNum(int maxArcNum) {
        this.maxArcNum = maxArcNum;
    }

    private void setProgressInternal(float progress) {
        this.progress = progress;
        // postInvalidate lets progress be set from a non-UI thread, such as an animator update.
        postInvalidate();
    }

    private static final int DEFAULT_PROGRESS_DURATION = 3000;

    public final void setProgress(float end, boolean animate) {
        if (animate) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, progressProperty, end);
            // Auto-cancel stops an earlier progress animation on this view, so two animators never
            // fight.
            animator.setAutoCancel(true);
            // Duration scales with the target. For example, end 3 with maxArcNum 6 gives 3 × 3000
            // / 6 = 1500 ms.
            animator.setDuration((int) (end * DEFAULT_PROGRESS_DURATION / maxArcNum));
            animator.setInterpolator(interpolator);
            animator.start();
        } else {
            setProgressInternal(end);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The previous frame left the xfermode, shader, stroke width and color set, so they are
        // reset before drawing the ring.
        arcPaint.setColor(progressColor);
        arcPaint.setXfermode(null);
        arcPaint.setShader(null);
        arcPaint.setStrokeWidth(0);
        // Drawing into an offscreen layer sized to outerRect lets the SRC_IN arc below keep only
        // the pixels the ring already covered.
        int saved = canvas.saveLayer(outerRect, arcPaint, Canvas.ALL_SAVE_FLAG);

        //画圆环
        arcPath.reset();
        // Tracing the inner arc backwards and then the outer arc forwards, joined by lines and
        // closed, makes one band the width of the stroke.
        arcPath.arcTo(innerRect, startAngle + sweepAngle, -sweepAngle);
        arcPath.arcTo(outerRect, startAngle, sweepAngle);
        arcPath.close();
        canvas.drawPath(arcPath, arcPaint);

        //画进度圆环
        float start = startAngle;
        // For example, progress 3 of maxArcNum 6 gives 3 / 6 × 120 = 60° of fill.
        float arcSweep = progress / maxArcNum * sweepAngle;
        arcPaint.setShader(progressShader);
        arcPaint.setXfermode(srcInXfermode);
        arcPaint.setStrokeWidth(strokeWidth);
        // Stroked along the middle rectangle with the full stroke width, the arc exactly covers
        // the band between the inner and outer rectangles.
        canvas.drawArc(arcRect, start, arcSweep, false, arcPaint);
        canvas.restoreToCount(saved);

        //划圆
        float r = arcRect.width() / 2;
        dotPath.reset();
        if (arcSweep < 120 && arcSweep > 0) {
            // Converts the canvas angle of the fill's end into a math angle with y pointing up:
            // 360 − (210 + arcSweep) = 150 − arcSweep.
            double temp = 150 - arcSweep;
            // Coordinates assume a circle of radius r whose box starts at (0,0). With a 60° sweep,
            // temp is 90°, giving x = r and y = 0, the top of the arc.
            double sunX = r * Math.cos(Math.toRadians(temp)) + r;     //根据画的弧度计算日出图标绘制的x坐标
            double sunY = r - r * Math.sin(Math.toRadians(temp));  //根据画的弧度计算日出图标绘制的y坐标

            dotPath.moveTo(dotRadius, (r + dotRadius));
            dotPath.arcTo(arcRect, startAngle, arcSweep);
            dotPath.lineTo((float) sunX + dotRadius, (r + dotRadius));
            dotPath.close();
            arcPaint.setXfermode(null);
            arcPaint.setStrokeWidth(0);
            arcPaint.setColor(progressDotColor);
            if (dotBitmap != null) {
                // The point is used as the bitmap's top-left corner.
                canvas.drawBitmap(dotBitmap, (float) sunX, (float) sunY, null);
            }
        } else {
            // With no fill, or a full one, the whole band is traced and painted with dotPaint
            // instead of placing the sun.
            dotPath.moveTo(dotRadius, (r + dotRadius));
            dotPath.arcTo(arcRect, startAngle, sweepAngle);
            dotPath.close();
            canvas.drawPath(dotPath, dotPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float halfWidth = outlineWidth / 2;
        float halfHeight = outlineWidth / 2;
        //画布向右-下位移确保能完整显示画弧绘制的矩形,位移量为圆点半径
        outerRect.set(halfWidth + dotRadius, halfHeight + dotRadius,
                Preconditions2.dpToPxInt(352) - halfWidth - dotRadius, Preconditions2.dpToPxInt(322) - halfHeight - dotRadius);
        halfWidth = strokeWidth / 2f;
        halfHeight = strokeWidth / 2f;
        // The middle rectangle sits half a stroke inside outerRect, and innerRect sits a full
        // stroke inside it.
        arcRect.set(halfWidth + outlineWidth / 2 + dotRadius, halfHeight + outlineWidth / 2 + dotRadius,
                outerRect.right - halfWidth, outerRect.bottom - halfHeight);

        innerRect.set(halfWidth * 2 + outlineWidth / 2 + dotRadius, halfHeight * 2 + outlineWidth / 2 + dotRadius,
                outerRect.right - halfWidth * 2, outerRect.bottom - halfHeight * 2);

        progressShader = new SweepGradient(arcRect.centerX(), arcRect.centerY(), gradientColors, null);
        // SweepGradient starts at 3 o'clock, so rotating 90° moves the start to 6 o'clock. The
        // ring, from 210° to 330°, then shows the colors from 1/3 to 2/3 of the way through the
        // gradient.
        rotationMatrix.setRotate(90, arcRect.centerX(), arcRect.centerY());
        progressShader.setLocalMatrix(rotationMatrix);
    }

    public void setDefaultDotRadius(int dotRadius) {
        // Passing -1 keeps the current radius, which defaults to 30 dp.
        if (dotRadius != -1) {
            this.dotRadius = dotRadius;
        }
        Resources res = getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.sunrise_sun);
        dotBitmap = bitmap;
        float dotRadius1 = this.dotRadius;
        int width = dotBitmap.getWidth();
        int height = dotBitmap.getHeight();
        Matrix matrix = new Matrix();
        // The radius is cut to an int before doubling, so 45.6 px gives a 90 by 90 px bitmap.
        float scalex = (int) dotRadius1 * 2;
        float scaley = (int) dotRadius1 * 2;
        matrix.postScale(scalex / width, scaley / height);
        dotBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        arcPaint.setColor(progressColor);
        postInvalidate();
    }

    public void setProgressDotColor(int color) {
        // No redraw is requested, so the new color applies at the next draw.
        progressDotColor = color;
    }
}

/*
 * Plots every series on one shared vertical scale, from the smallest to the largest value of all
 * series, with points spread evenly across the width. setLines replaces the data and asks for a
 * redraw. onDraw draws nothing until both labels and series exist, and the label count sets the
 * number of point slots.
 */
package com.syvitia.android.weather.ui.widget.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart of one or more series over the same points: each series a line with its value
 * text at every point, and the point labels along the bottom.
 */
public class LeafLineChart extends View {
    /**
     * Series colours cycle, so a third series reuses the first colour.
     */
    private static final int[] LINE_COLORS = {Color.parseColor("#FFB74D"), Color.parseColor("#4FC3F7")};

    private String[] labels = new String[0];
    private final List<double[]> series = new ArrayList<>();
    private final List<String[]> texts = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LeafLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dp(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the series over the labelled points; texts[i][j] is drawn at series i's point j.
     */
    public void setLines(String[] labels, List<double[]> values, List<String[]> texts) {
        this.labels = labels;
        series.clear();
        series.addAll(values);
        this.texts.clear();
        this.texts.addAll(texts);
        invalidate();
    }

    public int getPointCount() {
        return labels.length;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 160 dp unless the parent's spec fixes or caps it; width takes the size the
        // spec gives.
        int height = resolveSize((int) dp(160), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = labels.length;
        if (count == 0 || series.isEmpty()) {
            return;
        }
        // The scale spans every value, including those past the label count that are never drawn.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (double[] line : series) {
            for (double value : line) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        // Each label owns an equal slot with its point at the centre: a width of 300 with 3 labels
        // gives step 100 and x = 50, 150, 250.
        float step = getWidth() / (float) count;
        float textHeight = textPaint.getTextSize();
        // Room is left for two text heights above the lines and three and a half below, for the
        // lower values and the labels.
        float top = textHeight * 2;
        float bottom = getHeight() - textHeight * 3.5f;
        // If all values are equal, a range of 1 avoids dividing by zero and puts every point on
        // the bottom line.
        double range = max - min == 0 ? 1 : max - min;
        for (int i = 0; i < series.size(); i++) {
            double[] line = series.get(i);
            String[] lineTexts = i < texts.size() ? texts.get(i) : null;
            linePaint.setColor(LINE_COLORS[i % LINE_COLORS.length]);
            Path path = new Path();
            for (int j = 0; j < line.length && j < count; j++) {
                float x = step * j + step / 2;
                // Y runs linearly from bottom at min to top at max: with min 10 and max 30, a
                // value of 20 sits halfway.
                float y = (float) (bottom - (line[j] - min) / range * (bottom - top));
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                // The dots use the white text paint.
                canvas.drawCircle(x, y, dp(2.5f), textPaint);
                if (lineTexts != null && j < lineTexts.length) {
                    // The upper series writes above its points, the others below.
                    canvas.drawText(lineTexts[j], x, i == 0 ? y - textHeight * 0.6f : y + textHeight * 1.4f, textPaint);
                }
            }
            canvas.drawPath(path, linePaint);
        }
        for (int j = 0; j < count; j++) {
            // A label wider than its point's share of the width is drawn smaller, so labels stay apart.
            textPaint.setTextSize(Math.min(textHeight, textHeight * step * 0.9f / textPaint.measureText(labels[j])));
            canvas.drawText(labels[j], step * j + step / 2, getHeight() - textHeight * 0.5f, textPaint);
            // The base size is restored so the next label and the next draw start from it.
            textPaint.setTextSize(textHeight);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

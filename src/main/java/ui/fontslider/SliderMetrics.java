/*
 * Holds the geometry and paints for a font slider's track: where the track starts and ends, its y
 * position, the width of each step, and the track and text paints built once in the constructor.
 */
package ui.fontslider;

import android.graphics.Paint;

public final class SliderMetrics {
    public final float startOffset;
    public final float endOffset;
    public final float trackY;
    public float segmentWidth;
    public final float trackLength;
    public float textSize;
    public int defaultIndex;
    public int segmentCount;

    public float progress;

    // ============== drawing tools ===================
    public Paint textPaint;
    public Paint trackPaint;
    public final float baselineY, topY;

    public SliderMetrics(float startOffset, float baseY, float maxTrackWidth, int resCount, int colorSeek,
                  int colorText, float textSize, int segmentWidth, int defaultIndex,
                  float shiftFactor) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + maxTrackWidth;
        this.trackY = baseY;
        this.trackLength = segmentWidth;
        this.textSize = textSize;
        this.defaultIndex = defaultIndex;
        this.progress = shiftFactor;
        // resCount values leave resCount - 1 gaps: 5 values over a width of 400 give 4 segments of
        // 100, and a resCount of 1 divides by zero and gives an infinite width.
        this.segmentCount = resCount - 1;
        this.segmentWidth = maxTrackWidth / segmentCount;

        // With shift fixed at 0, baselineY and topY both equal baseY.
        float shift = 0;
        this.baselineY = baseY - shift;
        this.topY = baseY + shift;

        trackPaint = new Paint();
        trackPaint.setColor(colorSeek);
        trackPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(colorText);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
    }
}

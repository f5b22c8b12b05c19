/*
 * Mutable settings for drawing a chart axis: the axis values plus colors, text size, line width,
 * margins, scale and visibility flags, with defaults set where the fields are declared.
 */
package app.chart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AxisConfig {
    /**
     * 坐标点
     */
    public List<AxisValue> axisValues;
    /**
     * 是否绘制坐标轴
     */
    public boolean drawAxis = true;
    /**
     * 坐标颜色
     */
    public int axisColor = Color.LTGRAY;
    /**
     * 坐标字体大小
     */
    public int textSize = 12;
    /**
     * 坐标颜色
     */
    public int labelColor = Color.LTGRAY;

    /**
     * 轴线条的宽度
     */
    public float lineWidth = 1f;
    /**
     * 背景颜色
     */
    public int backgroundColor = Color.WHITE;

    /**
     * 缩放因子
     */
    public float scaleFactor = 1;

    /**
     * All four margins start at 0 until a caller sets them.
     */
    public float marginLeft, marginTop, marginRight, marginBottom;

    public boolean showLabels = true;

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up in
     * this config.
     */
    public AxisConfig(List<AxisValue> axisValues) {
        new ArrayList<>();
        this.axisValues = axisValues;
    }
}

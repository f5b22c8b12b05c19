/*
 * One plotted point: position, size, display text and a highlighted flag, all public and mutable.
 */
package app.chart;

/**
 * 数据点
 */
public final class DataPoint {
    /**
     * xy坐标
     */
    public float x, y;
    /**
     * 宽高
     */
    public float width, height;
    /**
     * 显示文字
     */
    public String text;
    public boolean highlighted;
}

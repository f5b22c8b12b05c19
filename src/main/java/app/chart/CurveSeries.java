/*
 * A DataSeries describing one plotted curve: its color, width, line style, position index,
 * smoothing and fill flags, and a Path created once per series to hold the curve's path.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.Path;

import java.util.List;

public final class CurveSeries extends DataSeries {
    /**
     * 曲线颜色
     */
    public int color = Color.GRAY;
    /**
     *线宽
     */
    public float width = 1f;
    /**
     * 是否绘制线条
     */
    public boolean visibleLine = true;

    /**
     *线条样式
     */
    public int style = 1;
    /**
     * 位置
     */
    public int index = 0;
    /**
     * 是否平滑
     */
    public boolean smoothed;

    /**
     * 是否填充
     */
    public boolean filled;
    /**
     * 曲线路径
     */
    public Path path = new Path();

    /**
     * Stores the given list directly, replacing the base class's empty default list; a null
     * argument leaves entries null.
     */
    public CurveSeries(List<DataPoint> entries) {
        this.entries = entries;
    }

    @Override public List<DataPoint> getEntries() {
        return entries;
    }
}

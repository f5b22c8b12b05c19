/*
 * Base for chart series: a point list that starts empty, a visibility flag that is off by default
 * and a 3f stroke width.
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

public class DataSeries {
    public List<DataPoint> entries = new ArrayList<>();

    public List<DataPoint> getEntries() {
        return entries;
    }

    /**
     * 是否可见
     */
    public boolean visible = false;

    public float strokeWidth = 3f;
}

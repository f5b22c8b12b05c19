/*
 * A labeled axis point with its screen x and y; toString prints all three fields, and a null label
 * appears as the text null.
 */
package app.chart;

/**
 * 坐标点
 */
public final class AxisValue {
    /**
     * 标签
     */
    public String label;
    /**
     * 屏幕上的x坐标点
     */
    public float pointX;
    /**
     * 屏幕上的y坐标点
     */
    public float pointY;

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder("AxisValue{");
        sb.append("label='").append(label).append('\'');
        sb.append(", pointX=").append(pointX);
        sb.append(", pointY=").append(pointY);
        sb.append('}');
        return sb.toString();
    }
}

package weather;

/**
 * A cloud sprite colour with channels and alpha in 0..255.
 */
public class CloudColor {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public CloudColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}

/*
 * Base for sized drawables: resize logs a warning for a width or height outside 1..5000 and then
 * clamps it into that range, starting from 1 by 1.
 */
package weather;

public abstract class Sprite implements Releasable {
    public int width = 1;
    public int height = 1;

    public void resize(int w, int h) {
        if (w < 1 || w > 5000) {
            Logger.warn("Sprite", "resize: width = " + w + ", out of range(" + 1 + ", " + 5000 + ").");
        }
        if (h < 1 || h > 5000) {
            Logger.warn("Sprite", "resize: height = " + h + ", out of range(" + 1 + ", " + 5000 + ").");
        }
        this.width = MathUtil.clamp(w, 1, 5000);
        this.height = MathUtil.clamp(h, 1, 5000);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}

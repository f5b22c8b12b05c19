package weather;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * One colour channel: the sum of a base and a tint, brought to 0..1 by dividing by range and
     * premultiplied by alpha. The first two arguments may come in either order.
     */
    public static float blend(float base, float tint, float range, float alpha) {
        return (base + tint) / range * alpha;
    }
}

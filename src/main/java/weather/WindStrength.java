package weather;

/**
 * Overcast cloud motion per wind class: param1 the shader time factor, param2 the speed of the
 * mid-level rows, param3 the drift of the other clouds and quads.
 */
public enum WindStrength {
    LIGHT_WIND(1.0f, 1.0f, 1.0f),
    MIDDLE_WIND(1.5f, 1.8f, 1.8f),
    HEAVY_WIND(2.2f, 2.8f, 2.8f);

    public final float param1;
    public final float param2;
    public final float param3;

    WindStrength(float param1, float param2, float param3) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
}

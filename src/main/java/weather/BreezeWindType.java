package weather;

/**
 * Wind streak settings of BreezeScene per wind class. param1 scales the final strength;
 * param2..param7 drive the first streak layer (scale, speed, amplitude change speed, alpha, base
 * amplitude, amplitude) and param8..param13 the second in the same order.
 */
public enum BreezeWindType {
    LIGHT_WIND(0.6f, 3.0f, 0.6f, 0.5f, 0.5f, 0.05f, 0.04f, 4.0f, 0.5f, 0.4f, 0.4f, 0.04f, 0.03f),
    MIDDLE_WIND(0.8f, 3.0f, 0.9f, 0.7f, 0.6f, 0.06f, 0.05f, 4.0f, 0.8f, 0.6f, 0.5f, 0.05f, 0.04f),
    HEAVY_WIND(1.0f, 3.0f, 1.3f, 1.0f, 0.7f, 0.08f, 0.06f, 4.0f, 1.1f, 0.8f, 0.6f, 0.06f, 0.05f),
    FOLDABLE_LIGHT_WIND(0.6f, 2.4f, 0.6f, 0.5f, 0.5f, 0.05f, 0.04f, 3.2f, 0.5f, 0.4f, 0.4f, 0.04f, 0.03f),
    FOLDABLE_MIDDLE_WIND(0.8f, 2.4f, 0.9f, 0.7f, 0.6f, 0.06f, 0.05f, 3.2f, 0.8f, 0.6f, 0.5f, 0.05f, 0.04f),
    FOLDABLE_HEAVY_WIND(1.0f, 2.4f, 1.3f, 1.0f, 0.7f, 0.08f, 0.06f, 3.2f, 1.1f, 0.8f, 0.6f, 0.06f, 0.05f);

    public final float param1;
    public final float param2;
    public final float param3;
    public final float param4;
    public final float param5;
    public final float param6;
    public final float param7;
    public final float param8;
    public final float param9;
    public final float param10;
    public final float param11;
    public final float param12;
    public final float param13;

    BreezeWindType(float param1, float param2, float param3, float param4, float param5, float param6, float param7,
                   float param8, float param9, float param10, float param11, float param12, float param13) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
        this.param8 = param8;
        this.param9 = param9;
        this.param10 = param10;
        this.param11 = param11;
        this.param12 = param12;
        this.param13 = param13;
    }
}

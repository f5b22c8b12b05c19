package weather;

/**
 * Cloud point settings of CloudScene per wind class: param1 the shader time factor, param2 the
 * approach speed, param3 the number of cloud points, param4 a tenth of the horizontal spread,
 * param5 and param6 the height range, param7 the point size factor. The FOLDABLE rows spread
 * wider with smaller points for the wider screen.
 */
public enum WindType {
    LIGHT_WIND(1.0f, 1.0f, 80, 0.5f, 0.4f, 2.2f, 1.0f),
    MIDDLE_WIND(1.6f, 1.8f, 100, 0.5f, 0.4f, 2.2f, 1.0f),
    HEAVY_WIND(2.4f, 2.8f, 120, 0.5f, 0.4f, 2.2f, 1.0f),
    FOLDABLE_LIGHT_WIND(1.0f, 1.0f, 100, 0.8f, 0.4f, 2.0f, 0.8f),
    FOLDABLE_MIDDLE_WIND(1.6f, 1.8f, 120, 0.8f, 0.4f, 2.0f, 0.8f),
    FOLDABLE_HEAVY_WIND(2.4f, 2.8f, 140, 0.8f, 0.4f, 2.0f, 0.8f);

    public final float param1;
    public final float param2;
    public final int param3;
    public final float param4;
    public final float param5;
    public final float param6;
    public final float param7;

    WindType(float param1, float param2, int param3, float param4, float param5, float param6, float param7) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
    }
}

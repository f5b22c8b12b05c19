package weather;

/**
 * Rain emitter settings per rain level and wind class, read by RainScene for its FogLayer:
 * param1 the spawn x offset (upwind), param2 the horizontal spread, param3 the speed jitter,
 * param4 the wind acceleration, param5 the wind speed, param6 the fall speed, param7 the drop
 * size factor, param8 the drops spawned per frame at full density, param9 the drop size. The
 * FOLDABLE rows spread wider and spawn more for the wider screen.
 */
public enum RainWindPreset {
    LIGHT_RAIN_LIGHT_WIND(0.0f, 1.2f, 0.1f, 0.0f, 0.0f, -2.0f, 1.0f, 10f, 1.0f),
    LIGHT_RAIN_MIDDLE_WIND(-0.3f, 1.2f, 0.1f, 0.2f, 0.4f, -2.0f, 1.0f, 10f, 1.0f),
    LIGHT_RAIN_HEAVY_WIND(-0.6f, 1.2f, 0.1f, 0.5f, 0.9f, -2.0f, 1.0f, 10f, 1.0f),
    MIDDLE_RAIN_LIGHT_WIND(0.0f, 1.2f, 0.1f, 0.0f, 0.0f, -2.6f, 1.2f, 25f, 1.0f),
    MIDDLE_RAIN_MIDDLE_WIND(-0.3f, 1.2f, 0.1f, 0.2f, 0.4f, -2.6f, 1.2f, 25f, 1.0f),
    MIDDLE_RAIN_HEAVY_WIND(-0.6f, 1.2f, 0.1f, 0.5f, 0.9f, -2.6f, 1.2f, 25f, 1.0f),
    HEAVY_RAIN_LIGHT_WIND(0.0f, 1.2f, 0.1f, 0.0f, 0.0f, -3.2f, 1.4f, 50f, 1.0f),
    HEAVY_RAIN_MIDDLE_WIND(-0.3f, 1.2f, 0.1f, 0.2f, 0.4f, -3.2f, 1.4f, 50f, 1.0f),
    HEAVY_RAIN_HEAVY_WIND(-0.6f, 1.2f, 0.1f, 0.5f, 0.9f, -3.2f, 1.4f, 50f, 1.0f),
    FOLDABLE_LIGHT_RAIN_LIGHT_WIND(0.0f, 1.8f, 0.1f, 0.0f, 0.0f, -2.0f, 0.8f, 15f, 1.0f),
    FOLDABLE_LIGHT_RAIN_MIDDLE_WIND(-0.3f, 1.8f, 0.1f, 0.2f, 0.4f, -2.0f, 0.8f, 15f, 1.0f),
    FOLDABLE_LIGHT_RAIN_HEAVY_WIND(-0.6f, 1.8f, 0.1f, 0.5f, 0.9f, -2.0f, 0.8f, 15f, 1.0f),
    FOLDABLE_MIDDLE_RAIN_LIGHT_WIND(0.0f, 1.8f, 0.1f, 0.0f, 0.0f, -2.6f, 1.0f, 35f, 1.0f),
    FOLDABLE_MIDDLE_RAIN_MIDDLE_WIND(-0.3f, 1.8f, 0.1f, 0.2f, 0.4f, -2.6f, 1.0f, 35f, 1.0f),
    FOLDABLE_MIDDLE_RAIN_HEAVY_WIND(-0.6f, 1.8f, 0.1f, 0.5f, 0.9f, -2.6f, 1.0f, 35f, 1.0f),
    FOLDABLE_HEAVY_RAIN_LIGHT_WIND(0.0f, 1.8f, 0.1f, 0.0f, 0.0f, -3.2f, 1.2f, 70f, 1.0f),
    FOLDABLE_HEAVY_RAIN_MIDDLE_WIND(-0.3f, 1.8f, 0.1f, 0.2f, 0.4f, -3.2f, 1.2f, 70f, 1.0f),
    FOLDABLE_HEAVY_RAIN_HEAVY_WIND(-0.6f, 1.8f, 0.1f, 0.5f, 0.9f, -3.2f, 1.2f, 70f, 1.0f);

    public final float param1;
    public final float param2;
    public final float param3;
    public final float param4;
    public final float param5;
    public final float param6;
    public final float param7;
    public final float param8;
    public final float param9;

    RainWindPreset(float param1, float param2, float param3, float param4, float param5, float param6,
                   float param7, float param8, float param9) {
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
        this.param8 = param8;
        this.param9 = param9;
    }
}

/*
 * Lists preset precipitation setups, each pairing a snow or sleet intensity with one of three wind
 * levels, in plain and FOLDABLE variants. The enum constructor fixes every constant's values when
 * the class loads: a scale, a particle count, a wind range and speed, a windy flag and three
 * Vector3 colors. Within every family the wind columns follow the wind level. LIGHT_WIND rows use
 * range 0 to 0, speed 1.6 and windy false. MIDDLE_WIND rows use a maximum of 12, speed 3.6 and
 * windy true. HEAVY_WIND rows use 8 to 19, speed 4.3 and windy true.
 */
package weather;

public enum PrecipitationType {
    /**
     * Particle counts grow with wind and intensity in several families; for example HEAVY_SNOW
     * goes from 1500 particles at light wind to 2800 and then 3000.
     */
    LIGHT_SNOW_LIGHT_WIND(1.0f, 300, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    LIGHT_SNOW_MIDDLE_WIND(1.8f, 1000, 6, 12, 3.6f, true, new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    LIGHT_SNOW_HEAVY_WIND(5.2074f, 1000, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.64f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    MIDDLE_SNOW_LIGHT_WIND(2.6092f, 1000, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    MIDDLE_SNOW_MIDDLE_WIND(5.6072f, 1000, 8, 12, 3.6f, true, new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    MIDDLE_SNOW_HEAVY_WIND(9.8051f, 1000, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.64f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    HEAVY_SNOW_LIGHT_WIND(4.6077f, 1500, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    HEAVY_SNOW_MIDDLE_WIND(15.8051f, 2800, 8, 12, 3.6f, true, new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.4f, 0.4f, 0.28f), new Vector3(0.3f, 0.3f, 0.52f)),
    HEAVY_SNOW_HEAVY_WIND(20.9010f, 3000, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.6f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    SLEET_LIGHT_WIND(1.0f, 300, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.4f, 0.0f, 0.28f), new Vector3(0.1f, 0.4f, 0.12f)),
    SLEET_MIDDLE_WIND(1.8f, 1000, 6, 12, 3.6f, true, new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.3f)),
    SLEET_HEAVY_WIND(5.2074f, 1000, 8, 19, 4.3f, true, new Vector3(0.4f, 1.2f, 0.0f), new Vector3(0.6f, 0.2f, 0.28f), new Vector3(0.3f, 0.3f, 0.3f)),

    FOLDABLE_LIGHT_SNOW_LIGHT_WIND(0.5f, 300, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_LIGHT_SNOW_MIDDLE_WIND(1.2f, 1400, 6, 12, 3.6f, true, new Vector3(0.4f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_LIGHT_SNOW_HEAVY_WIND(3.2f, 1400, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    FOLDABLE_MIDDLE_SNOW_LIGHT_WIND(1.6f, 400, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_MIDDLE_SNOW_MIDDLE_WIND(3.0f, 1400, 8, 12, 3.6f, true, new Vector3(0.4f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_MIDDLE_SNOW_HEAVY_WIND(9.0f, 1400, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    FOLDABLE_HEAVY_SNOW_LIGHT_WIND(3.0f, 800, 0, 0, 1.6f, false, new Vector3(0.0f, 1.2f, 0.0f), new Vector3(0.8f, 0.0f, 0.28f), new Vector3(0.0f, 0.3f, 0.42f)),
    FOLDABLE_HEAVY_SNOW_MIDDLE_WIND(9.0f, 1400, 8, 12, 3.6f, true, new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.9f, 0.2f, 0.28f), new Vector3(0.35f, 0.3f, 0.25f)),
    FOLDABLE_HEAVY_SNOW_HEAVY_WIND(30.0f, 2500, 8, 19, 4.3f, true, new Vector3(0.44f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(1.18f, 0.3f, 0.48f)),

    FOLDABLE_SLEET_LIGHT_WIND(1.2f, 300, 0, 0, 1.6f, false, new Vector3(0.0f, 1.4f, 0.0f), new Vector3(1.2f, 0.0f, 0.28f), new Vector3(0.2f, 0.4f, 0.0f)),
    FOLDABLE_SLEET_MIDDLE_WIND(1.2f, 1400, 6, 12, 3.6f, true, new Vector3(0.2f, 1.4f, 0.0f), new Vector3(0.9f, 0.0f, 0.28f), new Vector3(0.3f, 0.3f, 0.2f)),
    FOLDABLE_SLEET_HEAVY_WIND(5.0f, 1400, 8, 19, 4.3f, true, new Vector3(0.6f, 1.28f, 0.04f), new Vector3(0.96f, 0.76f, 0.28f), new Vector3(0.35f, 0.4f, 0.2f)),;

    /**
     * Arguments are stored positionally with no checks, so each constant's values must follow this
     * parameter order exactly; swapping windMin and windMax, or two colors, still compiles.
     */
    PrecipitationType(float scale, int particleCount, int windMin, int windMax, float windSpeed, boolean windy,
                      Vector3 colorPrimary, Vector3 colorSecondary, Vector3 colorTertiary) {
        this.scale = scale;
        this.particleCount = particleCount;
        this.windMin = windMin;
        this.windMax = windMax;
        this.windSpeed = windSpeed;
        this.windy = windy;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
    }

    /**
     * Only scale and particleCount are final. The other fields are public and mutable, and each
     * enum constant is a single shared instance, so a write to one changes it for every caller.
     */
    public final float scale;
    public final int particleCount;

    public int windMin;
    public int windMax;
    public float windSpeed;
    public boolean windy;

    /**
     * Each constant creates its own Vector3 objects and holds them by reference, so changing a
     * component alters that preset's color wherever it is read.
     */
    public Vector3 colorPrimary;
    public Vector3 colorSecondary;
    public Vector3 colorTertiary;
}

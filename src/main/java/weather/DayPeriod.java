/*
 * Four day periods, each fixing sky and fog colour vectors, two near/far fog pairs, a particle
 * density and a wind strength. All fields are final and set only by the constructor.
 */
package weather;

public enum DayPeriod {
    // 早晨
    MORNING(new Vector2(0.2f, 0.55f), new Vector2(1.1f, 0.9f), 25, 30, 30, 25, 12, 2),
    // 中午
    NOON(new Vector2(0.5f, 1f), new Vector2(1.1f, 0.65f), 20, 25, 20, 25, 18, 5),
    // 黄昏
    NIGHTFALL(new Vector2(0.8f, 0.52f), new Vector2(1.1f, 0.9f), 60, 50, 40, 40, 15, 3),
    // 晚上
    DARKMODE(new Vector2(0.2f, 1.05f), new Vector2(1.1f, 0.65f), 20, 20, 20, 20, 10, 1);

    public final Vector2 skyColor;
    public final Vector2 fogColor;
    /**
     * Values are stored exactly as given with no checks, so a near value may exceed its far one,
     * as in NIGHTFALL's 60 near A against 50 far A.
     */
    public final float fogNearA;
    public final float fogFarA;
    public final float fogNearB;
    public final float fogFarB;
    /**
     * Density runs from 10 for DARKMODE up to 18 for NOON.
     */
    public final float particleDensity;
    public final float windStrength;

    DayPeriod(final Vector2 skyColor,
              final Vector2 fogColor,
              final float fogNearA,
              final float fogFarA,
              final float fogNearB,
              final float fogFarB,
              final float particleDensity,
              final float windStrength) {
        this.skyColor = skyColor;
        this.fogColor = fogColor;
        this.fogNearA = fogNearA;
        this.fogFarA = fogFarA;
        this.fogNearB = fogNearB;
        this.fogFarB = fogFarB;
        this.particleDensity = particleDensity;
        this.windStrength = windStrength;
    }
}

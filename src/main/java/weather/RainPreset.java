/*
 * Fixed rain parameter sets, one per intensity level, in a regular and a FOLDABLE_ form. Each
 * constant hands its eleven values to final fields in the order the constructor lists them.
 */
package weather;

public enum RainPreset {
  LIGHT(0.1f, 0.5f, 0.5f, 0.0f, 0.01f, 0.6f, 4, 1000, 100, 1.0f, 1.0f),//小雨
  MIDDLE(0.3f, 1.2f, 0.5f, 0.0f, 0.005f, 0.6f, 7, 1700, 100, 1.0f, 1.0f),//中雨
  HEAVY(0.6f, 2.0f, 0.5f, 0.0f, 0.001f, 0.6f, 20, 2500, 100, 1.0f, 1.0f),//大雨
  /**
   * Compared with the regular sets, the FOLDABLE_ sets have a nonzero u_sandSpeedY, alphaScale 1.0
   * instead of 0.6, a smaller spriteCount, fadeDistance 30 instead of 100, and both scales at 0.5.
   */
  FOLDABLE_LIGHT(0.1f, 0.5f, 0.5f, 0.12f, 0.01f, 1.0f, 1, 1600, 30, 0.5f, 0.5f),
  FOLDABLE_MIDDLE(0.25f, 1.2f, 0.5f, 0.1f, 0.005f, 1.0f, 2, 2000, 30, 0.5f, 0.5f),
  FOLDABLE_HEAVY(0.4f, 2.0f, 0.5f, 0.03f, 0.001f, 1.0f, 4, 2500, 30, 0.5f, 0.5f);

  public final float dropSize;
  public final float u_sandSpeedX;
  public final float rainSpeed;
  public final float u_sandSpeedY;
  public final float u_disturbance;
  public final float alphaScale;
  public final int spriteCount;
  public final int dropRange;
  public final int fadeDistance;
  public final float u_x_scale;
  public final float u_y_scale;

  /**
   * The argument order differs from the field declaration order only by name. Each parameter goes
   * to the field of the same name.
   */
  RainPreset(float dropSize, float u_sandSpeedX, float rainSpeed, float u_sandSpeedY, float u_disturbance, float alphaScale, int spriteCount, int dropRange, int fadeDistance, float u_x_scale, float u_y_scale) {

    this.dropSize = dropSize;
    this.u_sandSpeedX = u_sandSpeedX;
    this.rainSpeed = rainSpeed;
    this.u_sandSpeedY = u_sandSpeedY;
    this.u_disturbance = u_disturbance;
    this.alphaScale = alphaScale;
    this.spriteCount = spriteCount;
    this.dropRange = dropRange;
    this.fadeDistance = fadeDistance;
    this.u_x_scale = u_x_scale;
    this.u_y_scale = u_y_scale;
  }
}

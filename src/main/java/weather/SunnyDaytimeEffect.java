/*
 * Animates a sun with a chain of circle, hexagon and rainbow sprites, drawn in one pass by
 * eggShader over eggMesh. The constructor picks the current and target period from the time info,
 * loads and configures six textures, and creates a spring from the host's spring system. Each
 * update nudges the spring's value back and forth between cos 45° (about 0.707) and 1; the spring
 * listener passes that value to applyTime, which slides the sun rightward and circle5 leftward and
 * places the other sprites at fixed fractions between them. update then uploads these positions,
 * texture sizes and per-period strength offsets as shader uniforms.
 */
package weather;

import android.animation.ValueAnimator;
import android.opengl.GLES20;

public class SunnyDaytimeEffect extends Scene {
  public static final SpringConfig SPRING_CONFIG = SpringConfig.fromTensionAndFriction(60, 20);
  /**
   * About 0.7071, the lower bound of the spring's back-and-forth range in update.
   */
  public static final double COS_HALF_ANGLE = Math.cos(Math.toRadians(45));
  /**
   * Fractions along the sun-to-circle5 line; applyTime reads the first four for circles 1 to 4.
   */
  public static final float[] CIRCLE_FACTORS = new float[] {0.13f, 0.37f, 0.425f, 0.67f, 1.0f};
  /**
   * Rainbow A sits at 0.52 (scaled by particleScale) of the way to circle5; the negative -0.05
   * places rainbow B slightly past the sun, on the side away from circle5.
   */
  public static final float[] RAINBOW_FACTORS = new float[] {0.52f, -0.05f};

  public int particleCount = 30;
  public boolean paused = false;
  /**
   * Sign of each spring step: +1 climbs towards 1, -1 falls towards COS_HALF_ANGLE.
   */
  public int direction = 1;
  public float strength = 0.82f;

  public DayPeriod period;
  public DayPeriod nextPeriod;
  public float dayProgress;
  public Vector2 skyColor, fogColor;
  public Vector2 sunPosition, circle5Position, circle1Position, circle2Position, circle3Position,
          circle4Position, rainbowAPosition, rainbowBPosition, rainbowARotate, rainbowBRotate;

  public Spring spring;

  public final Texture3 sunTexture, circleTexture, hexagon1Texture, hexagon2Texture, rainbowATexture, rainbowBTexture;

  public final BlendState eggMesh;
  public SpriteBatch eggBuffer;
  public final ShaderProgram eggShader;
  public ValueAnimator valueAnimator;
  public Boolean darkMode;

  public AdditionInfo additionInfo;

  public SunnyDaytimeEffect(RenderContext context, int viewWidth, int viewHeight, DayPeriod period, AdditionInfo info) {
    super(context, viewWidth, viewHeight);
    // Only a DARKMODE argument turns on dark mode; resolvePeriod itself returns only MORNING or
    // NOON.
    darkMode = period == DayPeriod.DARKMODE;

    if (info == null) {
      info = new AdditionInfo();
    }
    additionInfo = info;
    // Runs before textures and spring exist; it only needs view size and particleScale for
    // applyTime.
    setSolarInfo(info.getTimeInfo());

    this.eggShader = new ShaderProgram("base.vert", "sunny/sun_egg.frag");
    this.eggMesh = new BlendState(true, true);
    this.eggBuffer = new NoiseEffect(0, 6, 8);

    this.sunTexture = new Texture3("aw1/f");
    this.circleTexture = new Texture3("aw1/a");
    this.hexagon1Texture = new Texture3("aw1/b");
    this.hexagon2Texture = new Texture3("aw1/c");
    this.rainbowATexture = new Texture3("aw1/d");
    this.rainbowBTexture = new Texture3("aw1/e");
    initTextures();

    // Throws WeatherException when host is null, so construction fails without a host.
    initSpring();

    setContinuousRendering(true);
  }

  @Override
  public void release() {
    if (eggShader != null)
      eggShader.release();
    if (eggMesh != null)
      eggMesh.release();
    if (sunTexture != null)
      sunTexture.release();
    if (circleTexture != null)
      circleTexture.release();
    if (hexagon1Texture != null)
      hexagon1Texture.release();
    if (hexagon2Texture != null)
      hexagon2Texture.release();
    if (rainbowATexture != null)
      rainbowATexture.release();
    if (rainbowBTexture != null)
      rainbowBTexture.release();
    if (valueAnimator != null && valueAnimator.isRunning()) {
      valueAnimator.end();
    }
    setContinuousRendering(false);

    // The spring is destroyed last, after GL resources and the animator are dealt with.
    releaseBuffer();
  }

  public final float valueForMode (float dayValueA, float dayValueB, float darkValue, float dayProgress){
    // Example: A 0.2, B 0.6, progress 0.5 gives 0.4; in dark mode darkValue is returned whatever
    // the progress.
    return darkMode ? darkValue : (dayValueA + (dayValueB -  dayValueA) * dayProgress);
  }

  public final float angleBetween(Vector2 posOuter, Vector2 posInner) {
    Vector2 dist = new Vector2(posInner);
    dist.sub(posOuter);
    // Scaling the normalized difference by view size makes the angle follow on-screen geometry
    // rather than unit-square geometry.
    dist.scaleXY(getViewWidth(), getViewHeight());
    return dist.angle();
  }

  public final Vector2 rightwardX(Vector2 posY, float progress) {
    // progress 0 gives x 0.2 and progress 1 gives 0.8; the y is copied from the given vector.
    return new Vector2(0.2f + progress * 0.6f, posY.y);
  }

  public final Vector2 leftwardX(Vector2 posY, float progress) {
    return new Vector2(0.8f - progress * 0.6f, posY.y);
  }

  public final Vector2 lerpPosition(Vector2 prev, Vector2 current, float progress) {
    return lerpPosition(prev, current, progress, progress);
  }

  public final Vector2 lerpPosition(Vector2 prev, Vector2 current, float progressX, float progressY) {
    return new Vector2(prev.x + (current.x - prev.x) * progressX, prev.y + (current.y - prev.y) * progressY);
  }

  public final DayPeriod resolvePeriod(DayCycle dayCycle) {
    // MORNING only during daytime when the current time lies within sunrise to sunrise+120
    // inclusive; a null or non-daytime cycle gives NOON.
    return dayCycle != null && dayCycle.isDaytime()
        ? ((dayCycle.getCurrentTime() >= dayCycle.getSunriseTime()
                && dayCycle.getCurrentTime() <= dayCycle.getSunriseTime() + 120)
            ? DayPeriod.MORNING
            : DayPeriod.NOON)
        : DayPeriod.NOON;
  }

  public final void setSolarInfo(DayCycle dayCycle) {
    period = resolvePeriod(dayCycle);

    if (dayCycle == null) {
      nextPeriod = period;
      dayProgress = 0;
    } else {
      // A morning period eases towards nightfall; any other period stays at noon.
      nextPeriod = TimeOfDay.values()[period.ordinal()] != TimeOfDay.MORNING ? DayPeriod.NOON : DayPeriod.NIGHTFALL;
      dayProgress = dayCycle.getDayProgress();
    }

    skyColor = lerpPosition(period.skyColor, nextPeriod.skyColor, dayProgress);
    fogColor = lerpPosition(period.fogColor, nextPeriod.fogColor, dayProgress);

    // Time 0 puts the sun at x 0.2 and circle5 at x 0.8 until the spring first reports.
    applyTime(0);
  }

  public final void applyTime(float time) {
    sunPosition = rightwardX(skyColor, time);
    circle5Position = leftwardX(fogColor, time);

    // Example at time 1: sun x 0.8, circle5 x 0.2, so circle1 x = 0.8 + (0.2 - 0.8) * 0.13 =
    // 0.722.
    circle1Position = lerpPosition(sunPosition, circle5Position, CIRCLE_FACTORS[0]);
    circle2Position = lerpPosition(sunPosition, circle5Position, CIRCLE_FACTORS[1]);
    circle3Position = lerpPosition(sunPosition, circle5Position, CIRCLE_FACTORS[2]);
    circle4Position = lerpPosition(sunPosition, circle5Position, CIRCLE_FACTORS[3]);

    rainbowAPosition = lerpPosition(sunPosition, circle5Position, RAINBOW_FACTORS[0] * particleScale);
    rainbowBPosition = lerpPosition(sunPosition, circle5Position, RAINBOW_FACTORS[1]);

    // Degrees to radians.
    float angle = (0 + angleBetween(sunPosition, circle5Position)) * 3.1415925f / 180f;
    // Rainbow A is rotated by the negated line angle; rainbow B adds half a turn, so it faces the
    // opposite way.
    rainbowARotate = new Vector2((float) Math.cos(-angle), (float) Math.sin(-angle));
    rainbowBRotate = new Vector2((float) Math.cos(-(angle + 3.1415925f)), (float) Math.sin(-(angle + 3.1415925f)));
  }

  @Override
  public void update(float delta) {
    // Recomputed each frame from the same period pair and dayProgress, so the values hold steady
    // between setSolarInfo calls.
    skyColor = lerpPosition(period.skyColor, nextPeriod.skyColor, dayProgress);
    fogColor = lerpPosition(period.fogColor, nextPeriod.fogColor, dayProgress);
    // These six values become the circle and rainbow strength offsets uploaded below; dark mode
    // uses DARKMODE's values directly.
    float overallFogRadiusADelta = valueForMode(period.fogNearA, nextPeriod.fogNearA, DayPeriod.DARKMODE.fogNearA, dayProgress);
    float overallFogStrengthADelta = valueForMode(period.fogFarA, nextPeriod.fogFarA, DayPeriod.DARKMODE.fogFarA, dayProgress);
    float overallFogRadiusBDelta = valueForMode(period.fogNearB, nextPeriod.fogNearB, DayPeriod.DARKMODE.fogNearB, dayProgress);
    float overallFogStrengthBDelta = valueForMode(period.fogFarB, nextPeriod.fogFarB, DayPeriod.DARKMODE.fogFarB, dayProgress);
    float particleDensityDelta = valueForMode(period.particleDensity, nextPeriod.particleDensity, DayPeriod.DARKMODE.particleDensity, dayProgress);
    float windStrengthDelta = valueForMode(period.windStrength, nextPeriod.windStrength, DayPeriod.DARKMODE.windStrength, dayProgress);

    if (!paused) {
      double currentValue = spring.getCurrentValue();
      // Bounces the value: above 1 it turns down, below cos 45° it turns up; with delta 1 each
      // step moves 0.02.
      if (currentValue > 1) {
        direction = -1;
      }
      if (currentValue < COS_HALF_ANGLE) {
        direction = 1;
      }
      try {
        // A rejected value is swallowed, leaving the spring where it was for this frame.
        spring.setCurrentValue(currentValue + direction * delta / 50f);
      } catch (IllegalArgumentException e) {
        e.getMessage();
      }
    }

    // This pass's additive blend is replaced by standard alpha blending before eggBuffer.end.
    GLES20.glBlendFunc(GLES20.GL_ONE_MINUS_DST_ALPHA, GLES20.GL_ONE);
    eggBuffer.begin();
    eggShader.use();
    eggShader.setUniform1f("u_alpha", getAlpha());
    if (lowDensity) {
      eggShader.setUniform1f("u_dpiScale", 1f / particleScale);
    } else {
      // Example: a deviceDpi of 320 gives a u_dpiScale of 2.
      eggShader.setUniform1f("u_dpiScale", 640f / deviceDpi);
    }
    eggShader.setUniform1f("u_strength", strength);
    eggShader.setUniform1f("u_isDarkMode", darkMode ? 1 : 0);
    eggShader.setUniform1f("u_circle1StrengthAdd", overallFogRadiusADelta);
    eggShader.setUniform1f("u_circle2StrengthAdd", overallFogStrengthADelta);
    eggShader.setUniform1f("u_circle3StrengthAdd", overallFogRadiusBDelta);
    eggShader.setUniform1f("u_circle4StrengthAdd", overallFogStrengthBDelta);
    eggShader.setUniform1f("u_circle5StrengthAdd", particleDensityDelta);
    eggShader.setUniform1f("u_rainbowStrengthAdd", windStrengthDelta);
    eggShader.setUniform2f("u_resolution", getViewWidth(), getViewHeight());
    eggShader.setUniform2f("u_sunWH", sunTexture.getWidth(), sunTexture.getHeight());
    eggShader.setUniform2f("u_circleWH", circleTexture.getWidth(), circleTexture.getHeight());
    eggShader.setUniform2f("u_hexagon1WH", hexagon1Texture.getWidth(), hexagon1Texture.getHeight());
    eggShader.setUniform2f("u_hexagon2WH", hexagon2Texture.getWidth(), hexagon2Texture.getHeight());
    eggShader.setUniform2f("u_rainbowAWH", rainbowATexture.getWidth(), rainbowATexture.getHeight());
    eggShader.setUniform2f("u_rainbowBWH", rainbowBTexture.getWidth(), rainbowBTexture.getHeight());
    eggShader.setUniformVector2("u_sunPosition", sunPosition);
    eggShader.setUniformVector2("u_circle1Position", circle1Position);
    eggShader.setUniformVector2("u_circle2Position", circle2Position);
    eggShader.setUniformVector2("u_circle3Position", circle3Position);
    eggShader.setUniformVector2("u_circle4Position", circle4Position);
    eggShader.setUniformVector2("u_circle5Position", circle5Position);
    eggShader.setUniformVector2("u_rainbowAPosition", rainbowAPosition);
    eggShader.setUniformVector2("u_rainbowBPosition", rainbowBPosition);
    eggShader.setUniformVector2("u_rainbowARotate", rainbowARotate);
    eggShader.setUniformVector2("u_rainbowBRotate", rainbowBRotate);
    if (lowDensity) {
      eggShader.setUniform1f("u_particleScaleInverse", 0.7f / particleScale);
    } else {
      eggShader.setUniform1f("u_particleScaleInverse", 1f);
    }
    // Each bindTexture returns the unit that the matching sampler uniform must point to.
    eggShader.setUniform1i("u_texSun", eggBuffer.bindTexture(sunTexture));
    eggShader.setUniform1i("u_texCircle", eggBuffer.bindTexture(circleTexture));
    eggShader.setUniform1i("u_texHexagon1", eggBuffer.bindTexture(hexagon1Texture));
    eggShader.setUniform1i("u_texHexagon2", eggBuffer.bindTexture(hexagon2Texture));
    eggShader.setUniform1i("u_texRainbowA", eggBuffer.bindTexture(rainbowATexture));
    eggShader.setUniform1i("u_texRainbowB", eggBuffer.bindTexture(rainbowBTexture));
    eggMesh.render(eggShader);
    eggShader.unuse();
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    eggBuffer.end();
  }

  @Override
  public int getParticleCount() {
    return particleCount;
  }

  public final void initSpring() {
    RenderContext surfaceView = host;
    // host is expected to be set by the Scene constructor before initSpring runs.
    if (surfaceView == null) {
      throw new WeatherException("SunnyDaytimeEffect.mWeatherSurfaceView cannot be null.");
    }
    spring = surfaceView.getSpringSystem().createSpring();
    spring.setConfig(SPRING_CONFIG);
    spring.addListener(new SpringUpdateListener());
  }

  public final void releaseBuffer() {
    spring.destroy();
  }

  public final void initTextures() {
    sunTexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    // Clamping stops sprite edges from sampling the opposite border.
    sunTexture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

    circleTexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    circleTexture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

    hexagon1Texture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    hexagon1Texture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

    hexagon2Texture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    hexagon2Texture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

    rainbowATexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    rainbowATexture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

    rainbowBTexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
    rainbowBTexture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);
  }

  /**
   * Used only for the ordinal comparison in setSolarInfo.
   */
  public enum TimeOfDay {
    NOON,
    MORNING
  }

  public class SpringUpdateListener extends SpringListener {

    @Override
    public void onSpringUpdate(Spring spring) {
      // Reads the outer spring field rather than the callback argument, then repositions every
      // sprite.
      applyTime((float) SunnyDaytimeEffect.this.spring.getCurrentValue());
    }
  }
}

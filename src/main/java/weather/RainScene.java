/*
 * Draws rain as a sprite in two passes. First, particles are rendered through a perspective camera
 * into an offscreen framebuffer scaled down by resolutionDivisor. Second, that texture is
 * composited onto the current target with a final shader. The constructor picks a RainWindPreset
 * from the rain level, wind level and fold state, and builds a FogLayer from its params. render
 * needs createResources to have made the shaders, particles and textures, and needs resize to have
 * made the camera. setParams supplies the per-frame time, alphas and vertical offset.
 */
package weather;

import android.opengl.GLES20;

public class RainScene extends Sprite {
  public ShaderProgram rainShader;
  public ShaderProgram finalShader;
  public BlendState postProcessor;
  public RainParticles rainParticles;
  public PerspectiveCamera camera;

  /**
   * Bound in render as u_tex[0] to u_tex[2] of the rain shader.
   */
  public Texture3[] sandTextures = new Texture3[3];
  /**
   * Created lazily by render at the divided size, then released and nulled by resize and release.
   */
  public TextureFramebuffer sceneBuffer;

  public float time = 0;
  /**
   * Used in render as the y offset of the composite pass viewport.
   */
  public int stateIndex;
  public float finalAlpha = 1f;
  public float rainDensity = 1f;
  public float intensity = 1f;
  /**
   * Divides both framebuffer dimensions. For example, 1080x2340 with divisor 2 gives a 540x1170
   * buffer.
   */
  public int resolutionDivisor = 2;

  public RainWindPreset preset;
  public FogLayer fogLayer;
  public AdditionInfo wind;
  public DensityLevel rainLevel;

  public float offsetX = 0;
  public float offsetY = 0;
  /**
   * 0 when the wind blows left and 1 otherwise, sent to the final shader as u_needMirror.
   */
  public float needMirror;

  /**
   * Used as the camera position (0, 0, 0.8), so u_focalDistance comes out as 0.8.
   */
  public static final Vector3 SKY_COLOR = new Vector3(0, 0, 0.8f);

  public RainScene(DensityLevel level, AdditionInfo wind) {
    // A null level falls back to MIDDLE and a null wind to a default AdditionInfo, so updatePreset
    // always has both to switch on.
    if (level == null) {
      level = DensityLevel.MIDDLE;
    }
    this.rainLevel = level;
    if (wind == null) {
      wind = new AdditionInfo();
    }
    this.wind = wind;

    needMirror = wind.getWindDirection() == AdditionInfo.WindDirection.LEFTWIND ? 0f : 1f;

    // preset has to be chosen before the FogLayer below reads its param fields.
    updatePreset();

    fogLayer = new FogLayer(new Vector3(preset.param1, 1.1f, 0), preset.param2, 0.2f, preset.param6, -0.1f, preset.param5, preset.param7, preset.param3, preset.param4, preset.param9, preset.param9);
  }

  /**
   * The divisor is 1 below 0.5 and 2 otherwise. Intensity only sizes the particle buffer in
   * createResources and the scene buffer when render creates it, so later changes don't resize
   * either.
   */
  public void setIntensity(float intensity) {
    this.intensity = intensity;
    this.resolutionDivisor = intensity < 0.5 ? 1 : 2;
  }

  public void setParams(float time, float finalAlpha, float textAlpha, int stateIndex) {
    this.time = time;
    this.finalAlpha = finalAlpha;
    // textAlpha is stored as rainDensity, which scales the count render passes to the fog layer.
    this.rainDensity = textAlpha;
    this.stateIndex = stateIndex;
  }

  @Override
  public void release() {
    // Every resource is null-checked, so release can run before createResources or after a partial
    // setup.
    if (rainShader != null) {
      rainShader.release();
    }
    if (finalShader != null) {
      finalShader.release();
    }
    if (sceneBuffer != null) {
      sceneBuffer.release();
    }
    sceneBuffer = null;
    if (postProcessor != null) {
      postProcessor.release();
    }
    if (rainParticles != null) {
      rainParticles.release();
    }
    for (Releasable texture : sandTextures) {
      if (texture != null) texture.release();
    }
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);
    // The camera is rebuilt on every resize, and sceneBuffer is dropped so the next render
    // recreates it at the new size.
    if (sceneBuffer != null) {
      sceneBuffer.release();
      sceneBuffer = null;
    }
    // 90-degree field of view with clipping from 0.1 to 4.0, placed at SKY_COLOR and aimed at the
    // origin. refresh has to follow these changes.
    camera = new PerspectiveCamera(90f, getWidth(), getHeight());
    camera.nearPlane = 0.1f;
    camera.farPlane = 4.0f;
    camera.position.set(SKY_COLOR);
    camera.lookAt(0, 0, 0);
    camera.refresh();
  }

  public void createResources() {

    rainShader = new ShaderProgram("rain/rain.vert", "rain/rain.frag");

    // Capacity is 3000 at intensity 1, 1950 at 0.5 and 900 at 0. Later setIntensity calls leave it
    // unchanged.
    rainParticles = new RainParticles((int) ((intensity * 0.7 + 0.3) * 3000.0));

    sandTextures[0] = new Texture3("aw4/a");
    sandTextures[1] = new Texture3("aw4/b");
    sandTextures[2] = new Texture3("aw4/c");
    sandTextures[0].applyFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);

    finalShader = new ShaderProgram("base.vert", "rain/final.frag");
    postProcessor = new BlendState(true, true);
  }

  public void render(float delta, SpriteBatch batch) {

    // Rebuilt here after resize has dropped it, so it always matches the current size and divisor.
    if (sceneBuffer == null) {
      sceneBuffer = new TextureFramebuffer(TextureFormat.RGBA8888, getWidth() / resolutionDivisor, getHeight() / resolutionDivisor, false, false);
    }

    // Rebuilds the fog layer from the same preset params the constructor uses.
    if (fogLayer == null) {
      fogLayer = new FogLayer(new Vector3(preset.param1, 1.1f, 0), preset.param2, 0.2f, preset.param6, -0.1f, preset.param5, preset.param7, preset.param3, preset.param4, preset.param9, preset.param9);
    }

    GLES20.glEnable(GLES20.GL_BLEND);
    // Source colour is added unscaled over the destination, which is premultiplied-alpha blending
    // for the particle pass.
    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

    sceneBuffer.bindWithViewport();
    GLES20.glClearColor(0, 0, 0, 0);
    // Cleared to fully transparent so the composite pass only shows what was drawn this frame.
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    rainShader.use();

    rainShader.setUniformMatrix4("u_projViewTrans", camera.modelViewMatrix);
    rainShader.setUniformMatrix4("u_viewTrans", camera.viewMatrix);
    rainShader.setUniform1f("u_time", time);
    rainShader.setUniform1f("u_farClip", camera.farPlane);
    rainShader.setUniform1f("u_focalWidth", 0.3f);
    rainShader.setUniform1f("u_focalDistance", camera.position.z);
    rainShader.setUniform1f("u_finalAlpha", finalAlpha);
    for (int i = 0; i < sandTextures.length; i++) {
      // Each texture is bound through the batch, and the unit index it returns becomes the sampler
      // value.
      rainShader.setUniform1i("u_tex[" + i + "]", batch.bindTexture(sandTextures[i]));
    }
    // The count is at least 1. For example, param8 20 with rainDensity 0.5 and intensity 1 gives
    // 10, while a density of 0 still gives 1.
    fogLayer.render(rainParticles, time, Math.max((int) (preset.param8 * rainDensity * intensity), 1));
    rainParticles.draw(rainShader);

    rainShader.unuse();

    // The composite pass uses full-size viewport dimensions, shifted vertically by stateIndex
    // pixels.
    sceneBuffer.setViewport(0, stateIndex, getWidth(), getHeight());

    finalShader.use();
    GLES20.glEnable(GLES20.GL_BLEND);
    // Standard alpha blending replaces the premultiplied mode for drawing the offscreen texture.
    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    finalShader.setUniform1i("u_tex0", batch.bindTexture(sceneBuffer.getLastTexture()));

    finalShader.setUniform1f("u_needMirror", needMirror);

    postProcessor.render(finalShader);

    finalShader.unuse();

    // Restores a full-surface viewport at the origin after the offset composite pass.
    GLES20.glViewport(0, 0, getWidth(), getHeight());
  }

  // Folded devices use the regular presets, all others the foldable ones.
  public final void updatePreset() {
    if (wind.getPhoneFoldState() == FoldMode.FOLDED) {
      // Rain level and wind level each select one of three; any value other than HEAVY or MIDDLE
      // takes the LIGHT branch through the shared default label.
      switch (rainLevel) {
        case HEAVY:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.HEAVY_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.HEAVY_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.HEAVY_RAIN_LIGHT_WIND;
              break;
          }
          break;
        case MIDDLE:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.MIDDLE_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.MIDDLE_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.MIDDLE_RAIN_LIGHT_WIND;
              break;
          }
          break;
        default:
        case LIGHT:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.LIGHT_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.LIGHT_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.LIGHT_RAIN_LIGHT_WIND;
              break;
          }
          break;
      }
    } else {
      switch (rainLevel) {
        case HEAVY:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.FOLDABLE_HEAVY_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.FOLDABLE_HEAVY_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.FOLDABLE_HEAVY_RAIN_LIGHT_WIND;
              break;
          }
          break;
        case MIDDLE:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.FOLDABLE_MIDDLE_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.FOLDABLE_MIDDLE_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.FOLDABLE_MIDDLE_RAIN_LIGHT_WIND;
              break;
          }
          break;
        default:
        case LIGHT:
          switch (wind.getWindLevel()) {
            case HEAVY:
              preset = RainWindPreset.FOLDABLE_LIGHT_RAIN_HEAVY_WIND;
              break;
            case MIDDLE:
              preset = RainWindPreset.FOLDABLE_LIGHT_RAIN_MIDDLE_WIND;
              break;
            default:
            case LIGHT:
              preset = RainWindPreset.FOLDABLE_LIGHT_RAIN_LIGHT_WIND;
              break;
          }
          break;
      }
    }
  }
}

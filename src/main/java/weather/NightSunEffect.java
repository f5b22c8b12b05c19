/*
 * Renders a night-sun layer in two stages: drawSun clears an offscreen framebuffer to opaque black
 * and draws the sparkle particles into it with the sun shader, then draw alpha-blends that
 * framebuffer's last texture onto the current target through the final shader and quad. Setup is
 * split in two: initShaders creates the shaders, particles, mesh, blend state and timer, and
 * resize (re)creates both framebuffers, the camera and the transform, so both must run before
 * draw. The timer's callback clears colorBuffer, and renderPass sets the vertical offset of the
 * viewports both buffers leave behind.
 */
package weather;

import android.opengl.GLES20;

public class NightSunEffect extends Sprite {

  /**
   * Five floats per vertex; the quad spans x from -1 to 1 and y from 0 to 1, with UVs running from
   * 0 to 1 across it.
   */
  public static final float[] QUAD_VERTICES = new float[] {
          // x, y, z, u, v
          -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
          1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
          -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
          1.0f, 1.0f, 0.0f, 1.0f, 1.0f
  };
  /**
   * Multiplier for the composite pass, sent as u_alpha in draw.
   */
  public float alpha = 1f;
  public Matrix4 transform;
  public OrthoCamera camera;
  public BlendState blurBuffer;
  public TextureFramebuffer frameBuffer;
  public TextureFramebuffer colorBuffer;
  public SnowParticles sparkles;
  public ShaderProgram sunShader, blendShader, finalShader;
  public Timer timer;
  public Mesh quad;
  public float time = 0f;
  public int renderPass = 0;
  public int mode;
  public float dpiScale = 1f;
  public Vector3 settings;

  public NightSunEffect(int mode, Vector3 settings, float dpiScale) {
    this.mode = mode;
    // A null settings falls back to (1.2, 1.3, 0), which resize applies as the transform's scale.
    this.settings = settings != null ? settings : new Vector3(1.2f, 1.3f, 0f);
    this.dpiScale = dpiScale;
  }

  @Override
  public void release() {
    if (sunShader != null) sunShader.release();
    if (blendShader != null) blendShader.release();
    if (finalShader != null) finalShader.release();
    if (quad != null) quad.release();
    if (blurBuffer != null) blurBuffer.release();
    if (frameBuffer != null) frameBuffer.release();
    // Nulling the targets means a later resize finds nothing to release a second time.
    frameBuffer = null;
    if (colorBuffer != null) colorBuffer.release();
    colorBuffer = null;
    if (sparkles != null) sparkles.release();
  }

  @Override
  public void resize(int width, int height) {
    super.resize(width, height);

    // Offscreen targets cover the full width and half the height.
    int fbWidth = Math.max(width, 1);
    // For example, a 1080x1920 view gives 1080x960 targets; the max guards keep a zero-sized view
    // at least 1x1.
    int fbHeight = Math.max(height / 2, 1);

    if (frameBuffer != null) frameBuffer.release();
    if (colorBuffer != null) colorBuffer.release();
    frameBuffer = new TextureFramebuffer(TextureFormat.RG8, fbWidth, fbHeight, false, false);
    colorBuffer = new TextureFramebuffer(TextureFormat.RG8, fbWidth, fbHeight, false);

    // With the 1080x960 example, ratio is about 0.889, so the camera is 2 units wide and about
    // 1.78 tall, matching the quad's x span and the target's aspect.
    float ratio = (float) fbHeight / (float) fbWidth;

    camera = new OrthoCamera(2f, 2f * ratio);

    transform = new Matrix4().identity();
    // Starting from identity on each resize keeps the scale from compounding across repeated
    // resizes.
    transform.scale(settings);
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public void draw(float delta, SpriteBatch buffer) {
    // Ticking here may run FrameCallback, which rebinds and clears colorBuffer before the sun
    // pass.
    timer.tick();
    time = time + delta;

    // Blending is off so the sun pass writes straight over the freshly cleared buffer.
    GLES20.glDisable(GLES20.GL_BLEND);
    drawSun();

    GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    GLES20.glEnable(GLES20.GL_BLEND);
    finalShader.use();
    // bindTexture returns the texture unit, which becomes the sampler uniform's value.
    finalShader.setUniform1i("u_tex0", buffer.bindTexture(frameBuffer.getLastTexture()));
    finalShader.setUniform1f("u_alpha", alpha);
    quad.render(finalShader);
    finalShader.unuse();
  }

  public void setRenderPass(int renderPass) {
    this.renderPass = renderPass;
  }

  public void initShaders() {
    sunShader = new ShaderProgram("sunny/sun_night.vert", "sunny/sun_night.frag");
    blendShader = new ShaderProgram("base.vert", "sunny/sun_night_blend.frag");
    finalShader = new ShaderProgram("base.vert", "sunny/sun_night_final.frag");
    sparkles = new SnowParticles(mode);
    quad = new Mesh(QUAD_VERTICES, true);
    blurBuffer = new BlendState(true, true);
    timer = new Timer(1500, new FrameCallback());
  }

  public final void drawSun() {
    frameBuffer.bindWithViewport();
    GLES20.glClearColor(0f, 0f, 0f, 1f);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

    sunShader.use();
    sunShader.setUniformMatrix4("u_projViewTrans", camera.modelViewMatrix);
    sunShader.setUniformMatrix4("u_worldTrans", transform);
    sunShader.setUniform1f("u_time", time);
    sunShader.setUniform1f("u_dpiScale", dpiScale);
    sparkles.draw(sunShader);
    sunShader.unuse();
    // Leaves the framebuffer viewport at full view size, shifted up by renderPass.
    frameBuffer.setViewport(0, renderPass, getWidth(), getHeight());
  }

  public class FrameCallback implements Timer.Callback {
    @Override
    public void onFrame() {
      colorBuffer.bindWithViewport();
      GLES20.glClearColor(0f, 0f, 0f, 1f);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
      // Same viewport rule as the end of drawSun: full view size offset by renderPass.
      colorBuffer.setViewport(0, renderPass, getWidth(), getHeight());
    }
  }

}

/*
 * Draws fog in two passes. The smoke shader first renders animated smoke into a quarter-size
 * RED16F offscreen buffer, driven by time, aspect ratio and the WindStyle parameters. The night
 * fog shader then samples that texture and draws it over the full view with the scene alpha. The
 * constructor picks the wind style before it creates shaders, blend states and the NoiseEffect
 * that brackets each frame with begin and end.
 */
package weather;

public class FogEffect extends Scene {
    public BlendState smokeMesh;
    public SpriteBatch particleSystem;

    public ShaderProgram smokeShader;

    public ShaderProgram nightFogShader;

    public BlendState fogMesh;
    public TextureFramebuffer offscreenBuffer;
    public AdditionInfo config;

    public WindStyle windStyle;

    public FogEffect(RenderContext context, int viewWidth, int viewHeight, AdditionInfo config) {
        super(context, viewWidth, viewHeight);

        this.config = config;

        applyWindStyle();
        createResources();
    }

    @Override
    public int getParticleCount() {
        return 30;
    }

    @Override
    public void update(float deltaTime) {
        if (offscreenBuffer == null) {
            // Created lazily at a quarter of the view size, for example 1080 x 2400 gives 270 x
            // 600. release sets it to null, so an update after release would create it again.
            offscreenBuffer = new TextureFramebuffer(TextureFormat.RED16F, getViewWidth() / 4, getViewHeight() / 4, false, false);
        }

        particleSystem.begin();
        offscreenBuffer.bindWithViewport();
        smokeShader.use();

        smokeShader.setUniform1f("u_time", getElapsed());
        smokeShader.setUniform1f("u_aspect", getAspectRatio());
        smokeShader.setUniform1i("u_period", 0);
        smokeShader.setUniform1f("u_x_scale", windStyle.x_scale);
        smokeShader.setUniform1f("u_y_scale", windStyle.u_y_scale);
        smokeShader.setUniform1f("u_move_speed", windStyle.move_speed);
        smokeShader.setUniform1f("u_change_speed", windStyle.change_speed);

        fogMesh.render(smokeShader);
        smokeShader.unuse();

        // Puts the viewport back to full view size before the second pass draws to the screen.
        offscreenBuffer.setViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());

        nightFogShader.use();
        // bindTexture returns the texture unit, which becomes the sampler value for u_tex0.
        nightFogShader.setUniform1i("u_tex0", particleSystem.bindTexture(offscreenBuffer.getLastTexture()));
        nightFogShader.setUniform1f("u_alpha", getAlpha());
        smokeMesh.render(nightFogShader);
        nightFogShader.unuse();
        particleSystem.end();
    }

    @Override
    public void release() {
        if (smokeMesh != null) {
            smokeMesh.release();
        }

        if (fogMesh != null) {
            fogMesh.release();
        }

        if (smokeShader != null) {
            smokeShader.release();
        }

        if (nightFogShader != null) {
            nightFogShader.release();
        }

        if (offscreenBuffer != null) {
            offscreenBuffer.release();
        }

        offscreenBuffer = null;
        // Turns off the continuous rendering that createResources turned on.
        setContinuousRendering(false);
    }

    // wind level ordinal 1 -> middle, 2 -> heavy, anything else -> light
    public final void applyWindStyle() {
        int ordinal = config.getWindLevel().ordinal();
        windStyle = ordinal == 1 ? WindStyle.MIDDLE_WIND : ordinal != 2 ? WindStyle.LIGHT_WIND : WindStyle.HEAVY_WIND;
    }

    public final void createResources() {
        smokeShader = new ShaderProgram("base.vert", "fog/smoke.frag");
        nightFogShader = new ShaderProgram("base.vert", "fog/fog_night.frag");

        smokeMesh = new BlendState(true, false);
        fogMesh = new BlendState(true, true);
        // Drives begin, end and texture binding in update.
        particleSystem = new NoiseEffect(0, 6, 2);

        setContinuousRendering(true);
    }
}

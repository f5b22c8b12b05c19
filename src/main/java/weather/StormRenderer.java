/*
 * Renders a storm layer in a band at the top of the view by drawing two procedural passes into a
 * small offscreen float target and compositing each onto the screen. The constructor loads three
 * shaders and a mirrored-wrap noise texture, sizes the band and picks day or night tints through
 * onPrepare. update creates the offscreen target on first use, then runs cloud, composite, storm,
 * composite in that order. dispose frees the GL resources and clears the target, so a later update
 * rebuilds it.
 */
package weather;

import android.opengl.GLES20;

public class StormRenderer extends Scene {
    public ShaderProgram stormShader;
    public ShaderProgram finalShader;
    public ShaderProgram cloudShader;
    public BlendState additiveBlend;
    public BlendState normalBlend;
    public TextureFramebuffer framebuffer;
    public SpriteBatch cloudNoise;
    public Texture3 noiseTexture;

    public float aspect;
    public int width;
    public int height;

    public float cloudColor;
    public float stormColor;

    @Override
    public int getParticleCount() {
        if (lowDensity) return 30;
        return 60;
    }

    public StormRenderer(RenderContext context, int width, int height, int mtod) {
        super(context, width, height);
        stormShader = new ShaderProgram("base.vert", "storm/storm.frag");
        finalShader = new ShaderProgram("base.vert", "storm/final.frag");
        cloudShader = new ShaderProgram("base.vert", "storm/cloud.frag");
        additiveBlend = new BlendState(true, false);
        normalBlend = new BlendState(true, true);
        cloudNoise = new NoiseEffect(0, 0, 10);

        noiseTexture = new Texture3("aw9/a");
        noiseTexture.applyWrap(Texture3.TextureWrap.MirroredRepeat, Texture3.TextureWrap.MirroredRepeat);

        this.width = getViewWidth();
        // The band is the view height divided by 1.6; for example, a 1600-pixel view gives a
        // height of 1000 and, at width 1000, an aspect of 1.0.
        this.height = (int) (getViewHeight() / 1.6);
        this.aspect = this.width / (float) this.height;

        onPrepare(mtod);
        setContinuousRendering(true);
    }

    @Override
    public void onPrepare(int mtod) {
        // At night the cloud tint is 0.9 and the storm tint 0.45; by day both are 0.40.
        boolean night = TimeOfDay.isNight(mtod);
        stormColor = night ? 0.45f : 0.40f;
        cloudColor = night ? 0.9f : 0.40f;
    }

    @Override
    public void update(float dt) {
        // Created lazily at one eighth of the band size; for example, a 1080x1000 band gives a
        // 135x125 target.
        if (framebuffer == null) {
            framebuffer = new TextureFramebuffer(TextureFormat.RED16F, width / 8, height / 8, false, false);
        }

        cloudNoise.begin();
        framebuffer.bindWithViewport();

        // Cloud
        GLES20.glDisable(GLES20.GL_BLEND);
        cloudShader.use();
        cloudShader.setUniform1f("u_time", getElapsed());
        cloudShader.setUniform1f("u_aspect", aspect);
        cloudShader.setUniform1i("u_cloud", cloudNoise.bindTexture(noiseTexture));

        additiveBlend.render(cloudShader);
        cloudShader.unuse();
        // Moves the viewport to the band, whose bottom edge is getDrawOrder() plus the view height
        // minus the band height, so the composite lands on the top strip.
        framebuffer.setViewport(0, getDrawOrder() + getViewHeight() - height, width, height);

        // Post
        GLES20.glEnable(GLES20.GL_BLEND);
        finalShader.use();
        finalShader.setUniform1i("u_tex0", cloudNoise.bindTexture(framebuffer.getLastTexture()));
        finalShader.setUniform1f("u_strength", getAlpha() * 0.5f);
        finalShader.setUniform1f("u_color", stormColor);

        additiveBlend.render(finalShader);
        finalShader.unuse();
        // Rebinding the target before the storm pass sends that pass to the offscreen texture
        // again.
        framebuffer.bindWithViewport();

        // Storm
        GLES20.glDisable(GLES20.GL_BLEND);
        stormShader.use();
        stormShader.setUniform1f("u_time", getElapsed());
        stormShader.setUniform1f("u_aspect", aspect);

        normalBlend.render(stormShader);
        stormShader.unuse();
        framebuffer.setViewport(0, getDrawOrder() + getViewHeight() - height, width, height);

        // Post
        GLES20.glEnable(GLES20.GL_BLEND);
        finalShader.use();
        finalShader.setUniform1i("u_tex0", cloudNoise.bindTexture(framebuffer.getLastTexture()));
        finalShader.setUniform1f("u_strength", getAlpha() * 0.5f);
        finalShader.setUniform1f("u_color", cloudColor);

        additiveBlend.render(finalShader);
        finalShader.unuse();

        // Restores the full-view viewport so drawing after this scene is not clipped to the band.
        GLES20.glViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());
        cloudNoise.end();
    }

    public final void dispose() {
        if (stormShader != null) stormShader.release();
        if (finalShader != null) finalShader.release();
        if (cloudShader != null) cloudShader.release();
        if (additiveBlend != null) additiveBlend.release();
        if (normalBlend != null) normalBlend.release();
        // Nulling the framebuffer lets update recreate it if the scene is drawn again after
        // dispose.
        if (framebuffer != null) framebuffer.release();
        framebuffer = null;

        if (noiseTexture != null) noiseTexture.release();
    }

    @Override
    public void release() {
        dispose();
        setContinuousRendering(false);
    }
}

/*
 * Draws a wind-streak overlay in two passes. First the breeze shader draws into a small offscreen
 * framebuffer, one eighth the size of the upper half of the view. Then the final shader blends
 * that texture, together with a repeating dither texture, over the top half of the screen.
 * loadResources must run before render, because it creates the shaders, blend states and texture
 * and picks windType. setParams supplies time, vertical offset and alpha, and windType's
 * parameters drive both passes.
 */
package weather;

import android.opengl.GLES20;

public class BreezeScene extends Sprite {
    public ShaderProgram breezeShader;

    /**
     * Hold the view width and half its height, refreshed by loadResources and resize; the breeze
     * pass covers only the upper half.
     */
    public int width2;
    public int halfHeight;

    /**
     * Chosen by updateWindType. Its param2 to param13 feed the breeze pass and param1 scales the
     * final strength.
     */
    public BreezeWindType windType;
    public float aspect;
    /**
     * Random phase offsets picked on each loadResources, so the two wave layers start out of step.
     */
    public float shiftX;
    public float shiftY;

    public TextureFramebuffer breezeFbo;
    public Texture3 ditherTexture;
    public BlendState breezeBlendState;
    public BlendState breezeDepthState;
    public ShaderProgram finalShader;

    public void render(float delta, SpriteBatch spriteBatch) {
        // Created on the first render at an eighth of each dimension, e.g. a 1080x2400 view gives
        // halfHeight 1200 and a 135x150 target. It is rebuilt only after releaseResources sets it
        // back to null.
        if (breezeFbo == null) {
            breezeFbo = new TextureFramebuffer(
                    TextureFormat.RG16F,
                    width2 / 8,
                    halfHeight / 8,
                    false,
                    false);
        }

        spriteBatch.begin();
        breezeFbo.bindWithViewport();
        // Blending is off for the offscreen pass, so the shader output replaces the cleared
        // transparent contents instead of mixing with them.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        breezeShader.use();
        breezeShader.setUniform1f("u_time", time);
        breezeShader.setUniform1f("u_aspect", aspect);
        breezeShader.setUniform1f("u_scale", windType.param2);
        breezeShader.setUniform1f("u_speed", windType.param3);
        breezeShader.setUniform1f("u_amp_change_speed", windType.param4);
        breezeShader.setUniform1f("u_alpha", windType.param5);
        breezeShader.setUniform1f("u_base_amp", windType.param6);
        breezeShader.setUniform1f("u_amp", windType.param7);
        breezeShader.setUniform1f("u_shift", shiftX);
        breezeShader.setUniform1f("u_scale1", windType.param8);
        breezeShader.setUniform1f("u_speed1", windType.param9);
        breezeShader.setUniform1f("u_amp_change_speed1", windType.param10);
        breezeShader.setUniform1f("u_alpha1", windType.param11);
        breezeShader.setUniform1f("u_base_amp1", windType.param12);
        breezeShader.setUniform1f("u_amp1", windType.param13);
        breezeShader.setUniform1f("u_shift1", shiftY);
        breezeDepthState.render(breezeShader);
        breezeShader.unuse();
        // Switches output to a band halfHeight tall whose top edge sits at offsetY + getHeight(),
        // i.e. the upper half of the view, before compositing.
        breezeFbo.setViewport(0, (offsetY + getHeight()) - halfHeight, width2, halfHeight);
        GLES20.glEnable(GLES20.GL_BLEND);
        finalShader.use();
        finalShader.setUniform1i("u_tex0", spriteBatch.bindTexture(breezeFbo.getLastTexture()));
        finalShader.setUniform1i("u_texDither", spriteBatch.bindTexture(ditherTexture));
        // Effective strength multiplies the wind type's base, the day/night factor from setQuality
        // and the fade alpha, e.g. 1.0 x 0.3 x 0.5 = 0.15.
        finalShader.setUniform1f("u_strength", windType.param1 * strength * alpha);
        finalShader.setUniform1f("u_alpha", alpha);
        breezeBlendState.render(finalShader);
        finalShader.unuse();
        // Restores the full-view viewport at offsetY for whatever draws next.
        GLES20.glViewport(0, offsetY, getWidth(), getHeight());

        spriteBatch.end();
    }

    public void loadResources() {
        // Frees earlier resources first, so a repeat call replaces GPU objects rather than
        // stacking them. This also nulls breezeFbo, so the next render rebuilds it at the current
        // size.
        releaseResources();

        breezeBlendState = new BlendState(true, false);
        breezeDepthState = new BlendState(true, true);

        breezeShader = new ShaderProgram("base.vert", "breeze/breeze.frag");
        finalShader = new ShaderProgram("base.vert", "breeze/final.frag");

        ditherTexture = new Texture3("aw0/b");
        ditherTexture.setWrap(Texture3.TextureWrap.Repeat, Texture3.TextureWrap.Repeat);

        width2 = getWidth();
        halfHeight = getHeight() / 2;
        aspect = (float) width2 / halfHeight;
        shiftX = MathUtil.randomOffset();
        shiftY = MathUtil.random.nextFloat();

        updateWindType();
    }

    public float strength = 1.0f;

    public final void releaseResources() {
        if (breezeShader != null) breezeShader.release();
        if (finalShader != null) finalShader.release();
        if (breezeBlendState != null) breezeBlendState.release();
        if (breezeDepthState != null) breezeDepthState.release();
        if (breezeFbo != null) breezeFbo.release();
        breezeFbo = null;
        if (ditherTexture != null) ditherTexture.release();
    }

    public int offsetY;
    public float time;
    public float alpha;
    public AdditionInfo settings;

    public BreezeScene(AdditionInfo rainSettings, int quality) {
        // A missing settings object is replaced by a default one, because updateWindType reads it
        // without a null check.
        this.settings = rainSettings != null ? rainSettings : new AdditionInfo();
        setQuality(quality);
    }

    @Override
    public void release() {
        releaseResources();
    }

    public void setParams(float time, int offset, float alpha) {
        this.time = time;
        this.offsetY = offset;
        this.alpha = alpha;
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        width2 = getWidth();
        halfHeight = getHeight() / 2;
        // The 0.01 floor covers a zero width, where 0 / halfHeight would otherwise give an aspect
        // of 0.
        aspect = Math.max((float) width2 / (float) halfHeight, 0.01f);
    }

    public void setQuality(int quality) {
        // Values that are not daytime dim the overlay to 30% through the strength factor in
        // render.
        strength = TimeOfDay.isDaytime(quality) ? 1.0f : 0.3f;
    }

    public final void updateWindType() {
        // The FOLDED state uses the plain wind types and every other state uses the FOLDABLE_
        // ones. Wind level ordinals 1 and 2 pick middle and heavy; any other ordinal, including 0,
        // falls back to light.
        if (settings.getPhoneFoldState() == FoldMode.FOLDED) {
            switch (settings.getWindLevel().ordinal()) {
                case 1:
                    windType = BreezeWindType.MIDDLE_WIND;
                    break;
                case 2:
                    windType = BreezeWindType.HEAVY_WIND;
                    break;
                default:
                    windType = BreezeWindType.LIGHT_WIND;
                    break;
            }
        } else {
            switch (settings.getWindLevel().ordinal()) {
                case 1:
                    windType = BreezeWindType.FOLDABLE_MIDDLE_WIND;
                    break;
                case 2:
                    windType = BreezeWindType.FOLDABLE_HEAVY_WIND;
                    break;
                default:
                    windType = BreezeWindType.FOLDABLE_LIGHT_WIND;
                    break;
            }
        }
    }
}

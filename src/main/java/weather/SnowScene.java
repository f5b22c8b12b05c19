/*
 * Renders a particle snowfall layer whose look comes from a PrecipitationType preset chosen once
 * from fold state, density and wind level. The required order is construct, loadShaders,
 * setDetail, resize, then setViewport and drawSnow each frame. loadShaders creates the shaders,
 * texture and mesh, and resize builds the camera and the two low-resolution framebuffers. Windy
 * presets render several sub-steps into sceneBuffer, fold each one into previousBuffer with
 * blendShader, then composite previousBuffer on screen with finalShader. Other presets draw the
 * particles straight to the screen.
 */
package weather;

import android.opengl.GLES20;

public class SnowScene extends Sprite{
    public PerspectiveCamera camera;
    public ParticleBuffer mesh;
    public ParticleEmitter particles;
    public ShaderProgram snowShader;
    public TextureFramebuffer sceneBuffer;
    public TextureFramebuffer previousBuffer;
    public ShaderProgram blendShader;
    public ShaderProgram finalShader;
    public AdditionInfo settings;
    /**
     * Never null, since a null level becomes MIDDLE.
     */
    public final PrecipitationLevel density;
    public PrecipitationType preset;
    public Texture3 snowTexture;
    public BlendState postEffect;
    public float time = 0.0f;
    public float alpha = 1.0f;
    public float speed = 1.0f;
    /**
     * Vertical offset of the on-screen viewport; the offscreen passes do not use it.
     */
    public int viewportY;

    /**
     * Used as the camera position, not as a force: the camera sits at (0, -0.1, 1) looking at the
     * origin.
     */
    public static final Vector3 GRAVITY = new Vector3(0.0f, -0.1f, 1.0f);

    public float pointSize = 1.0f;
    /**
     * The offscreen framebuffers are the view size divided by this value; setDetail switches it
     * between 2 and 4.
     */
    public int sizeDivisor = 4;

    /**
     * Set to 0 for LEFTWIND and 1 for any other direction. It reaches only finalShader, so only
     * the windy path uses it.
     */
    public float needMirror;

    public SnowScene(PrecipitationLevel level, AdditionInfo settings) {
        this.density = level == null ? PrecipitationLevel.MIDDLE : level;
        this.settings = settings == null ? new AdditionInfo() : settings;
        this.needMirror = (this.settings.getWindDirection() == AdditionInfo.WindDirection.LEFTWIND) ? 0.0f : 1.0f;
        selectPreset();
        PrecipitationType pr = preset;
        // preset must already be chosen, because the emitter colours and the mesh size come from
        // it.
        this.particles = new ParticleEmitter(pr.colorPrimary, pr.colorSecondary);
        this.mesh = new ParticleBuffer(preset.particleCount);
    }

    @Override
    public void resize(int w, int h) {
        super.resize(w, h);
        // The camera is rebuilt on every resize so it follows the new size. farPlane is also sent
        // to the shader as u_farClip.
        PerspectiveCamera camera = new PerspectiveCamera(90.0f, getWidth(), getHeight());
        this.camera = camera;
        camera.nearPlane = 0.0f;
        camera.farPlane = 2.0f;
        camera.position.set(GRAVITY);
        camera.lookAt(0.0f, 0.0f, 0.0f);
        camera.refresh();

        // Old buffers are released before replacement. For example, 1080x2400 with divisor 4 gives
        // 270x600 buffers.
        if (sceneBuffer != null) sceneBuffer.release();
        this.sceneBuffer = new TextureFramebuffer(TextureFormat.RG8, w / sizeDivisor, h / sizeDivisor, false, false);
        if (previousBuffer != null) previousBuffer.release();
        this.previousBuffer = new TextureFramebuffer(TextureFormat.RG8, w / sizeDivisor, h / sizeDivisor, false);
    }

    public final void releaseBuffers() {
        if (snowShader != null) snowShader.release();
        if (snowTexture != null) snowTexture.release();
        if (mesh != null) mesh.release();
        if (sceneBuffer != null) sceneBuffer.release();
        // The framebuffers are nulled so a later resize does not release them a second time; the
        // other resources keep their references.
        this.sceneBuffer = null;
        if (previousBuffer != null) previousBuffer.release();
        this.previousBuffer = null;
        if (blendShader != null) blendShader.release();
        if (finalShader != null) finalShader.release();
        if (postEffect != null) postEffect.release();
    }

    @Override
    public void release() {
        releaseBuffers();
    }

    public void setDetail(float detail) {
        this.pointSize = detail;
        // For example, detail 0.3 gives divisor 2, and 0.5 or more gives 4. The new divisor only
        // affects buffer size at the next resize.
        this.sizeDivisor = (detail < 0.5) ? 2 : 4;
    }

    /**
     * Each call overwrites time, replacing whatever drawSnow added during its windy passes.
     */
    public void setViewport(float time, float alpha, float speed, int viewportY) {
        this.time = time;
        this.alpha = alpha;
        this.speed = speed;
        this.viewportY = viewportY;
    }

    /**
     * Fractional spawn credit is carried between frames so that speeds below one particle per
     * frame still emit over several frames.
     */
    public float spawnRemainder;



    public void drawSnow(float delta, SpriteBatch batch) {
        // The emitter and mesh are rebuilt from the preset if null, so drawing never dereferences
        // a missing one.
        if (particles == null) {
            PrecipitationType pr = preset;
            particles = new ParticleEmitter(pr.colorPrimary, pr.colorSecondary);
        }
        if (mesh == null) {
            mesh = new ParticleBuffer(preset.particleCount);
        }

        // Each frame adds speed to the credit, scale converts it to whole particles, and the spent
        // share is subtracted. With scale 1 and speed 0.4 the credit runs 0.4, 0.8, 1.2, so the
        // third frame spawns one particle and keeps 0.2.
        spawnRemainder += speed;
        PrecipitationType pr = preset;
        int spawnCount = (int) (spawnRemainder * pr.scale);
        spawnRemainder -= spawnCount / pr.scale;

        // Windy presets spawn particles before drawing, at time plus speed times delta, which is
        // where the passes below end up.
        if (pr.windy) {
            // Render several passes into the low-resolution buffers, then composite the result on screen.
            particles.spawnParticles(mesh, time + (speed * delta), spawnCount);
            int cycle = pr.windMax;
            // Gives the first pass extra time so that windMin passes cover one whole frame. With
            // windMin 3, windMax 5 and delta 1, t is 0.4 and the passes add 0.6, 0.2 and 0.2 times
            // speed, totalling speed times delta.
            float t = ((cycle - pr.windMin) * delta) / cycle;

            for (int i = 0; i < pr.windMin; i++) {
                // sceneBuffer is cleared each pass so it holds only this sub-step's particles.
                sceneBuffer.bindWithViewport();
                GLES20.glBlendFunc(1, 771);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(16384);
                batch.begin();
                snowShader.use();
                snowShader.setUniform1f("u_enableBlend", pr.windy ? 1.0f : 0.0f);
                snowShader.setUniformMatrix4("u_projViewTrans", camera.modelViewMatrix);
                snowShader.setUniformMatrix4("u_viewTrans", camera.viewMatrix);
                snowShader.setUniform1f("u_time", time);
                snowShader.setUniform1f("u_farClip", camera.farPlane);
                // Offscreen passes use a fixed final alpha of 2.0; the layer alpha is applied only
                // in the final composite.
                snowShader.setUniform1f("u_finalAlpha", 2.0f);
                snowShader.setUniform1i("u_tex0", batch.bindTexture(snowTexture));
                snowShader.setUniform1f("u_timeScale", pr.windSpeed);
                snowShader.setUniform1f("u_xToFace", pr.colorTertiary.x);
                snowShader.setUniform1f("u_velocity", pr.colorTertiary.y);
                snowShader.setUniform1f("u_zToFace", pr.colorTertiary.z);
                // Point size is divided by the divisor so flakes keep their on-screen size in the
                // smaller buffer.
                snowShader.setUniform1f("u_pointSizeScale", pointSize / sizeDivisor);
                mesh.draw(snowShader);
                snowShader.unuse();
                batch.end();

                batch.begin();
                sceneBuffer.setViewport(0, 0, getWidth() / sizeDivisor, getHeight() / sizeDivisor);
                previousBuffer.bindWithViewport();
                GLES20.glDisable(3042);
                blendShader.use();
                // previousBuffer's last output and the new sceneBuffer image are combined by
                // blendShader back into previousBuffer, which accumulates the sub-steps.
                blendShader.setUniform1i("u_texLast", batch.bindTexture(previousBuffer.getLastTexture()));
                blendShader.setUniform1i("u_texNew", batch.bindTexture(sceneBuffer.getLastTexture()));
                postEffect.render(blendShader);
                blendShader.unuse();
                GLES20.glEnable(3042);
                previousBuffer.setViewport(0, 0, getWidth() / sizeDivisor, getHeight() / sizeDivisor);
                // t is zeroed after this pass, so only the first pass gets the extra share.
                time += (delta / cycle + t) * speed;
                batch.end();
                t = 0.0f;
            }

            // Composites the accumulated buffer to the screen at the viewportY offset, applying
            // the layer alpha and the mirror flag.
            GLES20.glBlendFunc(770, 771);
            GLES20.glViewport(0, viewportY, getWidth(), getHeight());
            finalShader.use();
            finalShader.setUniform1i("u_tex0", batch.bindTexture(previousBuffer.getLastTexture()));
            finalShader.setUniform1f("u_needMirror", needMirror);
            finalShader.setUniform1f("u_alpha", alpha);
            postEffect.render(finalShader);
            finalShader.unuse();
            // Restores the viewport to the origin so later drawing by the caller is not offset.
            GLES20.glViewport(0, 0, getWidth(), getHeight());
        } else {
            // Non-windy presets draw at full resolution, using the layer alpha as u_finalAlpha and
            // no divisor on point size.
            GLES20.glViewport(0, viewportY, getWidth(), getHeight());
            batch.begin();
            snowShader.use();
            snowShader.setUniform1f("u_enableBlend", pr.windy ? 1.0f : 0.0f);
            snowShader.setUniformMatrix4("u_projViewTrans", camera.modelViewMatrix);
            snowShader.setUniformMatrix4("u_viewTrans", camera.viewMatrix);
            snowShader.setUniform1f("u_time", time);
            snowShader.setUniform1f("u_farClip", camera.farPlane);
            snowShader.setUniform1f("u_finalAlpha", alpha);
            snowShader.setUniform1i("u_tex0", batch.bindTexture(snowTexture));
            snowShader.setUniform1f("u_timeScale", pr.windSpeed);
            snowShader.setUniform1f("u_xToFace", pr.colorTertiary.x);
            snowShader.setUniform1f("u_velocity", pr.colorTertiary.y);
            snowShader.setUniform1f("u_zToFace", pr.colorTertiary.z);
            snowShader.setUniform1f("u_pointSizeScale", pointSize);
            mesh.draw(snowShader);
            snowShader.unuse();
            batch.end();
            // In this path particles are spawned after drawing, at the current time, so new ones
            // first appear in the next frame.
            particles.spawnParticles(mesh, time, spawnCount);
        }
        // Both paths leave the viewport at the origin.
        GLES20.glViewport(0, 0, getWidth(), getHeight());
    }


    public void loadShaders() {
        // Frees all earlier resources, including the framebuffers, so resize must follow to
        // recreate them.
        releaseBuffers();
        snowShader = new ShaderProgram("snow/snow.vert", "snow/snow.frag");
        mesh = new ParticleBuffer(preset.particleCount);
        snowTexture = new Texture3("aw0/a");
        blendShader = new ShaderProgram("base.vert", "snow/blend.frag");
        finalShader = new ShaderProgram("base.vert", "snow/final.frag");
        postEffect = new BlendState(true, true);
    }

    public void selectPreset() {
        // Folded devices use the plain presets and every other fold state uses the FOLDABLE ones.
        // Within each group, density picks the row and wind level the column.
        if (settings.getPhoneFoldState() == FoldMode.FOLDED) {
            switch (density) {
                // default shares LIGHT's branch, so an unlisted density is treated as light snow.
                // In every case, a wind level other than MIDDLE or HEAVY picks the LIGHT_WIND
                // preset.
                default:
                case LIGHT:
                    WindLevel wl = settings.getWindLevel();
                    if (wl == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.LIGHT_SNOW_MIDDLE_WIND;
                        return;
                    } else if (wl == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.LIGHT_SNOW_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.LIGHT_SNOW_LIGHT_WIND;
                        return;
                    }
                case MIDDLE:
                    WindLevel wl2 = settings.getWindLevel();
                    if (wl2 == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.MIDDLE_SNOW_MIDDLE_WIND;
                        return;
                    } else if (wl2 == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.MIDDLE_SNOW_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.MIDDLE_SNOW_LIGHT_WIND;
                        return;
                    }
                case HEAVY:
                    WindLevel wl3 = settings.getWindLevel();
                    // Same mapping as the other cases, only with MIDDLE tested first and the
                    // remaining levels nested.
                    if (wl3 != WindLevel.MIDDLE) {
                        if (wl3 == WindLevel.HEAVY) {
                            this.preset = PrecipitationType.HEAVY_SNOW_HEAVY_WIND;
                            return;
                        } else {
                            this.preset = PrecipitationType.HEAVY_SNOW_LIGHT_WIND;
                            return;
                        }
                    }
                    this.preset = PrecipitationType.HEAVY_SNOW_MIDDLE_WIND;
                    return;
                case SLEET:
                    WindLevel wl4 = settings.getWindLevel();
                    if (wl4 == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.SLEET_MIDDLE_WIND;
                        return;
                    } else if (wl4 == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.SLEET_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.SLEET_LIGHT_WIND;
                        return;
                    }
            }
        } else {
            switch (density) {
                default:
                case LIGHT:
                    WindLevel wl5 = settings.getWindLevel();
                    if (wl5 == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.FOLDABLE_LIGHT_SNOW_MIDDLE_WIND;
                        return;
                    } else if (wl5 == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.FOLDABLE_LIGHT_SNOW_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.FOLDABLE_LIGHT_SNOW_LIGHT_WIND;
                        return;
                    }
                case MIDDLE:
                    WindLevel wl6 = settings.getWindLevel();
                    if (wl6 == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.FOLDABLE_MIDDLE_SNOW_MIDDLE_WIND;
                        return;
                    } else if (wl6 == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.FOLDABLE_MIDDLE_SNOW_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.FOLDABLE_MIDDLE_SNOW_LIGHT_WIND;
                        return;
                    }
                case HEAVY:
                    WindLevel wl7 = settings.getWindLevel();
                    if (wl7 != WindLevel.MIDDLE) {
                        if (wl7 == WindLevel.HEAVY) {
                            this.preset = PrecipitationType.FOLDABLE_HEAVY_SNOW_HEAVY_WIND;
                            return;
                        } else {
                            this.preset = PrecipitationType.FOLDABLE_HEAVY_SNOW_LIGHT_WIND;
                            return;
                        }
                    }
                    this.preset = PrecipitationType.FOLDABLE_HEAVY_SNOW_MIDDLE_WIND;
                    return;
                case SLEET:
                    WindLevel wl8 = settings.getWindLevel();
                    if (wl8 == WindLevel.MIDDLE) {
                        this.preset = PrecipitationType.FOLDABLE_SLEET_MIDDLE_WIND;
                        return;
                    } else if (wl8 == WindLevel.HEAVY) {
                        this.preset = PrecipitationType.FOLDABLE_SLEET_HEAVY_WIND;
                        return;
                    } else {
                        this.preset = PrecipitationType.FOLDABLE_SLEET_LIGHT_WIND;
                        return;
                    }
            }
        }
    }
}

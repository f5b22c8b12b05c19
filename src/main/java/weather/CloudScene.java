/*
 * Draws a time-of-day sky background plus a drifting field of cloud point sprites into an
 * offscreen framebuffer at 1/2.5 resolution, then composites it onto the screen with the scene's
 * alpha. The constructor picks a wind type and time of day, sets up the camera, and loads
 * textures, shaders and particle buffers in that order. Each update moves particles along z toward
 * the camera, recycles those that get too close and ties them into groups of three, then draws the
 * frame. timeBlend cross-fades both the background images and the gradient colors between the
 * current and next time of day.
 */
package weather;

import android.opengl.GLES20;
import android.opengl.GLES30;

public class CloudScene extends Scene {
    /**
     * Indexed by TimeOfDay ordinal in drawFrame, so the order must follow the enum's constants
     * with an entry for each one that can be selected.
     */
    public static final String[] SUNNY_BACKGROUNDS = {
            "bg/bg_sun_morning.webp",
            "bg/bg_sun_noon.webp",
            "bg/bg_sun_nightfall.webp",
            "bg/bg_sun_nightfall.webp",
            "bg/bg_sun_nightfall.webp",
            "bg/bg_sun_noon_night.webp"
    };

    /**
     * Used only as the camera's starting position, slightly above the origin.
     */
    public static final Vector3 BASE_TINT = new Vector3(0.0f, 0.2f, 0.0f);

    public static final String[] CLOUDY_BACKGROUNDS = {
            "bg/bg_cloudy_morning.webp",
            "bg/bg_cloudy_noon.webp",
            "bg/bg_cloudy_nightfall.webp",
            "bg/bg_cloudy_nightfall.webp",
            "bg/bg_cloudy_nightfall.webp",
            "bg/bg_cloudy_noon_night.webp"
    };

    public SkyBackground spriteBatch;
    public TimeOfDay nextTimeOfDay;
    public TimeOfDay currentTimeOfDay;

    /**
     * Per-particle x/y offsets that each follower in a group of three keeps relative to its group
     * leader.
     */
    public Vector2[] particles;

    public WindType windType;
    public BlendState cloudBlendState;
    public BlendState cloudDepthState;

    public SpriteBatch cloudBatch;
    public ShaderProgram cloudyProgram;
    public ShaderProgram finalProgram;

    public Texture2 cloudyTexture;
    public Texture2 noiseTexture;
    public TextureFramebuffer cloudFbo;

    public float timeBlend;
    public int frameCounter;

    public int particleCount;
    /**
     * Four floats per particle. Slot 0 is a depth-based value from 256 to 1024 times param7, slot
     * 1 a random angle in [0, pi), slot 2 a random 0..2 value and slot 3 alpha.
     */
    public float[] attribData;

    /**
     * Four floats per particle: x, y, z depth (moving from -60 toward the camera) and a random
     * 0..2 value in slot 3.
     */
    public float[] positionData;
    /**
     * Only the first visibleParticles entries are moved and drawn; the count grows toward
     * particleCount over time.
     */
    public int visibleParticles;

    public float time = 0.0f;
    public PerspectiveCamera camera;

    public VertexBuffer2 attribBuffer;
    public VertexBuffer2 positionBuffer;
    public AdditionInfo settings;
    public boolean isLightTheme;
    public boolean isSunny;

    public CloudScene(RenderContext device, int width, int height, boolean isLightTheme, boolean isSunnyWeather, AdditionInfo rainSettings) {
        super(device, width, height);
        this.settings = (rainSettings != null) ? rainSettings : new AdditionInfo();
        this.isLightTheme = isLightTheme;
        this.isSunny = isSunnyWeather;

        // The wind type must be chosen before particleCount is read from it and before loadShaders
        // builds the particle buffers.
        updateWindType();
        updateTimeOfDay(settings.getTimeInfo());

        particleCount = windType.param3;
        // Starts with 80% of the particles visible, truncated, e.g. 50 gives 40 and 33 gives 26;
        // updateParticles reveals the rest one at a time.
        visibleParticles = (int) (particleCount * 0.8);

        cloudBlendState = new BlendState(true, false);
        cloudDepthState = new BlendState(true, true);

        // A 90 degree camera looking down -z. Particles live between z -60 and -0.5, inside the
        // 0.1 to 100 clip range.
        camera = new PerspectiveCamera(90.0f, getViewWidth(), getViewHeight());
        camera.nearPlane = 0.1f;
        camera.farPlane = 100.f;

        camera.position.set(BASE_TINT);
        camera.lookAt(0.0f, 0.0f, -1.0f);
        camera.refresh();

        frameCounter = 0;

        cloudBatch = new NoiseEffect(0, 6, 9);

        spriteBatch = new SkyBackground(false);
        spriteBatch.load();

        loadShaders();

        setContinuousRendering(true);
    }

    public void updateWindType() {
        if (settings.getPhoneFoldState() == FoldMode.FOLDED) {
            switch (settings.getWindLevel().ordinal()) {
                case 1:
                    windType = WindType.MIDDLE_WIND;
                    break;
                case 2:
                    windType = WindType.HEAVY_WIND;
                    break;
                default:
                    windType = WindType.LIGHT_WIND;
                    break;
            }
        } else {
            switch (settings.getWindLevel().ordinal()) {
                case 1:
                    windType = WindType.FOLDABLE_MIDDLE_WIND;
                    break;
                case 2:
                    windType = WindType.FOLDABLE_HEAVY_WIND;
                    break;
                default:
                    windType = WindType.FOLDABLE_LIGHT_WIND;
                    break;
            }
        }
    }

    @Override
    public boolean isActive() {
        return isFading();
    }

    @Override
    public int getParticleCount() {
        // Low density or wind level ordinal 1 gives 30 particles; anything else gives 60.
        if (lowDensity) return 30;
        if (settings.getWindLevel().ordinal() == 1){
            return 30;
        }
        return 60;
    }

    public final void updateTimeOfDay(DayCycle dayCycle) {
        // A dark theme always shows night with no cross-fade. In a light theme, morning blends
        // toward noon and noon toward a nightfall variant by the day progress. Any other period
        // targets night with timeBlend 0, and a null cycle keeps the current period as the next
        // one.
        if (!isLightTheme) {
            nextTimeOfDay = currentTimeOfDay = TimeOfDay.NIGHT;
        } else {
            currentTimeOfDay = getTimeOfDay(dayCycle);

            if (dayCycle != null) {
                switch (currentTimeOfDay) {
                    case MORNING:
                        nextTimeOfDay = TimeOfDay.NOON;
                        timeBlend = dayCycle.getDayProgress();
                        return;

                    case NOON:
                        nextTimeOfDay = getNightfallVariant();
                        timeBlend = dayCycle.getDayProgress();
                        return;

                    default:
                        nextTimeOfDay = TimeOfDay.NIGHT;
                }
            } else {
                nextTimeOfDay = currentTimeOfDay;
            }
        }

        timeBlend = 0.0f;
    }

    public final TimeOfDay getNightfallVariant() {
        // Sunset types 1 and 2 pick NIGHTFALL1 and NIGHTFALL2; any other value, including 0, gives
        // NIGHTFALL0.
        int variant = settings.getSunsetType();

        switch (variant) {
            case 1:
                return TimeOfDay.NIGHTFALL1;
            case 2:
                return TimeOfDay.NIGHTFALL2;
            default:
                return TimeOfDay.NIGHTFALL0;
        }
    }

    public final TimeOfDay getTimeOfDay(DayCycle dayCycle) {
        // A null cycle, or one that reports it is not daytime, yields NOON.
        if (dayCycle == null || !dayCycle.isDaytime()) {
            return TimeOfDay.NOON;
        }

        // The 120-unit window after sunrise counts as morning, inclusive at both ends, e.g.
        // sunrise 360 and current time 400 falls inside 360..480.
        if (isInRange(dayCycle.getSunriseTime(), dayCycle.getSunriseTime() + 1 * 60 * 2, dayCycle.getCurrentTime())) {
            return TimeOfDay.MORNING;
        }

        // Past that window, a time after sunset or before sunrise gives NIGHT and anything between
        // gives NOON.
        return (dayCycle.getCurrentTime() > dayCycle.getSunsetTime() || dayCycle.getCurrentTime() < dayCycle.getSunriseTime())
                ? TimeOfDay.NIGHT : TimeOfDay.NOON;
    }

    public final boolean isInRange(int start, int end, int value) {
        // Returns false whenever start is not strictly below end, so an empty or inverted window
        // never matches.
        return (start < end && value >= start && value <= end);
    }

    @Override
    public void update(float delta) {
        updateParticles(delta);
        drawFrame(delta);
    }

    public final void updateParticles(float delta) {
        frameCounter++;
        // One more particle becomes visible on every 20th frame until all are shown, e.g. 40 of 50
        // reach 50 after 200 frames.
        if (visibleParticles < particleCount) {
            if (frameCounter % 20 == 0) visibleParticles++;
        }

        int i;
        for (i = 0; i < visibleParticles; i++) {
            int posIdx = i * 4;

            // Particles that have come within 0.5 of the camera are recycled to the far end at z
            // -60.
            if (positionData[posIdx + 2] > -0.5f) {
                resetParticle(i, false);
            } else {
                // Slow particles down as they approach the camera
                if (positionData[posIdx + 2] > -5.0f) {
                    // Within 5 units the step is scaled by depth/8, e.g. at z -4 a particle moves
                    // at half speed. Dividing delta by 0.0167 normalises the step to a 60 fps
                    // frame.
                    positionData[posIdx + 2] += positionData[posIdx + 2] / -8.0f * 0.02f * delta / 0.0167f * windType.param2;
                } else {
                    // Further out, each 60 fps frame advances 0.02 times param2, whatever the
                    // depth.
                    positionData[posIdx + 2] += 0.02f * delta / 0.0167f * windType.param2;
                }

                attribData[posIdx + 3] = getParticleAlpha((int) positionData[posIdx + 2]);
                // Slot 0 grows linearly as the particle nears: z -60 gives 256 and z 0 gives 1024,
                // both times param7.
                attribData[posIdx] = (256.0f + ((1.0f + (positionData[posIdx + 2] / 60.0f)) * 768.0f)) * windType.param7;
            }
        }

        // Particles i - 1 and i follow particle i - 2 with their own offsets
        for (i = 2; i < visibleParticles; i += 3) {
            // Runs after the per-particle pass, so each follower's own motion is overwritten by
            // its leader's position plus a fixed offset. A final partial group stays independent,
            // e.g. with 40 visible the last group is 36..38 and particle 39 moves alone.
            int idx = i * 4;
            int prevIdx = (i - 2) * 4;

            positionData[idx] = positionData[prevIdx] + particles[i].x;
            positionData[idx + 1] = positionData[prevIdx + 1] + particles[i].y;

            positionData[idx - 4] = positionData[prevIdx] + particles[i - 1].x;
            positionData[idx - 3] = positionData[prevIdx + 1] + particles[i - 1].y;

            positionData[idx + 2] = positionData[prevIdx + 2];
            positionData[idx - 2] = positionData[prevIdx + 2];
        }

        // Both arrays are re-uploaded whole every frame, including the particles not yet visible.
        positionBuffer.setVertices(positionData, 0, positionData.length);
        attribBuffer.setVertices(attribData, 0, attribData.length);
    }

    public final float getParticleAlpha(int zPos) {
        // Depth is the negated, truncated z. Up to 10 units away alpha is 0.4; beyond that it
        // fades linearly, reaching 0 at 60, e.g. depth 35 gives 0.2.
        zPos = -zPos;

        if (zPos <= 10) {
            return 0.4f;
        }

        float fade = 1.0f - ((zPos - 10) / 50.0f);
        return fade * 0.4f;
    }

    public final void drawFrame(float delta) {
        String[] bgArray = isSunny ? SUNNY_BACKGROUNDS : CLOUDY_BACKGROUNDS;
        // Cross-fades the current and next time-of-day images by timeBlend.
        spriteBatch.loadLayers(bgArray[currentTimeOfDay.ordinal()], bgArray[nextTimeOfDay.ordinal()]);
        spriteBatch.setBlendFactor(timeBlend);
        spriteBatch.setAlpha(1.0f);

        if (cloudFbo == null) {
            // Created once at 1/2.5 of the view, e.g. 1080x2400 gives 432x960. release sets it
            // back to null, so a later frame would rebuild it.
            cloudFbo = new TextureFramebuffer(TextureFormat.RGBA8888,
                    (int) (getViewWidth() / 2.5f),
                    (int) (getViewHeight() / 2.5f),
                    false,
                    false);
        }

        cloudFbo.bindWithViewport();

        if (isLightTheme) {
            // The framebuffer is cleared to white in the light theme and to a fixed dark color
            // otherwise, and the background layer then draws over it.
            GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        } else {
            GLES20.glClearColor(0.1137f,
                    0.1294f,
                    0.1725f,
                    1.0f);
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        spriteBatch.render(delta, cloudBatch);

        cloudBatch.begin();
        cloudyProgram.use();

        // Advances 0.008 per 60 fps frame, independent of the wind type.
        time += (delta * 0.008f) / 0.0167f;
        cloudyProgram.setUniform1f("u_time", time);

        // Gradient colors are interpolated in 0..255 between the two periods, then divided by 255
        // for the shader, e.g. 200 and 100 at blend 0.25 give 175, about 0.686.
        Vector3 topColor = new Vector3(currentTimeOfDay.topColor).scale(1.0f - timeBlend)
                .add(new Vector3(nextTimeOfDay.topColor).scale(timeBlend));
        Vector3 bottomColor = new Vector3(currentTimeOfDay.bottomColor).scale(1.0f - timeBlend)
                .add(new Vector3(nextTimeOfDay.bottomColor).scale(timeBlend));

        cloudyProgram.setUniformVector3("u_topColor", topColor.scale(1.0f / 255.0f));
        cloudyProgram.setUniformVector3("u_bottomColor", bottomColor.scale(1.0f / 255.0f));
        cloudyProgram.setUniform1f("u_timeFactor", 0.1f * windType.param1);
        cloudyProgram.setUniformMatrix4("u_projViewTrans", camera.modelViewMatrix);
        cloudyProgram.setUniform1f("u_pointSizeScale", particleScale);
        cloudyProgram.setUniform1i("cloudyMap", cloudBatch.bindTexture(cloudyTexture));
        cloudyProgram.setUniform1i("noiseMap", cloudBatch.bindTexture(noiseTexture));

        positionBuffer.bind(cloudyProgram);
        attribBuffer.bind(cloudyProgram);

        // Draws only the visible prefix of the buffers as point sprites.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, visibleParticles);
        cloudyProgram.unuse();

        positionBuffer.unbind(cloudyProgram);
        attribBuffer.unbind(cloudyProgram);

        // Switches to a full-size viewport at vertical offset getDrawOrder() before compositing
        // the low-resolution cloud texture.
        cloudFbo.setViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());

        finalProgram.use();

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        finalProgram.setUniform1i("u_tex0", cloudBatch.bindTexture(cloudFbo.getLastTexture()));
        // The scene alpha fades the whole composited cloud layer.
        finalProgram.setUniform1f("u_alpha", getAlpha());

        cloudDepthState.render(finalProgram);

        finalProgram.unuse();

        GLES20.glViewport(0, getDrawOrder(), getViewWidth(), getViewHeight());

        cloudBatch.end();
    }

    public final void loadShaders() {
        // Both textures are ETC2-compressed. The cloud shape is clamped at its edges, while the
        // noise mirrors so that sampling past 0..1 continues without seams.
        cloudyTexture = new Texture2("aw2/a", GLES30.GL_COMPRESSED_RGB8_ETC2, GLES20.GL_TEXTURE_2D);
        cloudyTexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
        cloudyTexture.setWrap(Texture3.TextureWrap.ClampToEdge, Texture3.TextureWrap.ClampToEdge);

        noiseTexture = new Texture2("aw2/b", GLES30.GL_COMPRESSED_RGB8_ETC2, GLES20.GL_TEXTURE_2D);
        noiseTexture.setFilter(Texture3.TextureFilter.Linear, Texture3.TextureFilter.Linear);
        noiseTexture.setWrap(Texture3.TextureWrap.MirroredRepeat, Texture3.TextureWrap.MirroredRepeat);

        cloudyProgram = new ShaderProgram("cloudy/cloudy.vert", "cloudy/cloudy.frag");
        finalProgram = new ShaderProgram("base.vert", "cloudy/final.frag");

        // Needs particleCount, visibleParticles and windType already set by the constructor.
        initParticleBuffers();
    }

    public final void initParticleBuffers() {
        positionData = new float[particleCount * 4];
        attribData = new float[particleCount * 4];
        particles = new Vector2[particleCount];

        for (int i = 0; i < particleCount; i++) {
            resetParticle(i, true);
            // Particles above the visible count start at z 1, beyond the -0.5 recycle threshold,
            // so they jump to -60 as soon as they are revealed.
            if (i > visibleParticles) {
                positionData[i * 4 + 2] = 1.0f;
            }
        }

        positionBuffer = new VertexBuffer2(false, positionData.length,
                new VertexAttribute(4, "position", 0));
        positionBuffer.setVertices(positionData, 0, positionData.length);

        attribBuffer = new VertexBuffer2(false, attribData.length,
                new VertexAttribute(4, "attrib", 0));
        attribBuffer.setVertices(attribData, 0, attribData.length);
    }

    public final void resetParticle(int index, boolean first) {
        if (first) {
            // The first fill spreads depths evenly from 0 toward -60 across the visible count,
            // e.g. with 40 visible, particle 20 starts at -30.
            positionData[index * 4 + 2] = -index * 60.0f / visibleParticles;
            attribData[index * 4] = 1024.0f * (1.0f + (positionData[index * 4 + 2] / 60.0f))
                    * windType.param7;

            if (particles[index] == null) {
                particles[index] = new Vector2();
            }

            particles[index].x = MathUtil.randomRange(-0.002f, 0.002f);
            particles[index].y = MathUtil.randomRange(-0.2f, 0.2f);
        } else {
            // Recycled particles restart at the far end with slot 0 at 1, until the next update
            // recomputes it from depth.
            positionData[index * 4 + 2] = -60.0f;
            attribData[index * 4] = 1.0f;
        }

        int i = (index * 4);
        // x is uniform within plus or minus 10 times param4. It is then pushed out of (-0.15,
        // 0.15), though an exact 0 is left unchanged.
        positionData[i] = (
                2 * (float) Math.random()
                        - 1) *
                (
                        windType.param4 * 10);

        if (positionData[i] > 0.0F && positionData[i] < 0.15F)
            positionData[i] = 0.15F;
        else if (positionData[i] > -0.15F && positionData[i] < 0.0F) positionData[i] = -0.15F;

        // y is uniform between param5 and param6. Particles with |x| under 0.5 are set to y 3
        // instead.
        positionData[++i] = (windType.param6 + windType.param5) / 2
                + (2 * (float) Math.random() - 1) * ((windType.param6 - windType.param5) / 2);

        if (positionData[i - 1] < 0.5F && positionData[i - 1] > -0.5F)
            positionData[i] = 3.0F;

        // i now points at y, so these writes land in position slot 3 and attrib slots 1 to 3; the
        // alpha reads the z chosen above.
        positionData[i + 2] = (int) (Math.random() * 1000) % 3;
        attribData[i] = (float) (Math.random() * Math.PI);
        attribData[++i] = (int) (Math.random() * 1000) % 3;
        attribData[i + 1] = getParticleAlpha((int) positionData[i]);
    }

    @Override
    public void release() {
        if (cloudyTexture != null) cloudyTexture.release();
        if (noiseTexture != null) noiseTexture.release();
        if (cloudyProgram != null) cloudyProgram.release();
        if (finalProgram != null) finalProgram.release();
        if (cloudFbo != null) cloudFbo.release();
        // Nulling cloudFbo lets drawFrame recreate it; continuous rendering is switched off once
        // everything is freed.
        cloudFbo = null;
        if (cloudBlendState != null) cloudBlendState.release();
        if (cloudDepthState != null) cloudDepthState.release();
        if (spriteBatch != null) spriteBatch.release();
        if (positionBuffer != null) positionBuffer.release();
        if (attribBuffer != null) attribBuffer.release();
        setContinuousRendering(false);
    }
}

/*
 * Produces sky backgrounds for a weather type and time of day. It picks morning and evening image
 * textures from the sunrise, sunset and current times and hands them to a SkyBackground renderer.
 * For clear or cloudy weather with valid daylight times, it renders the result into half-size
 * framebuffers and returns their textures. Call setViewport first, because it creates the renderer
 * used by loadLayers and resize; resize sets the width and height used for the framebuffers.
 */
package weather;

import android.opengl.GLES20;

public class SceneBackground implements Releasable {
    public SkyBackground renderer;
    public Texture3 morningBackground;
    public Texture3 eveningBackground;
    public SpriteBatch viewport;
    public TextureFramebuffer eveningFrame;
    public TextureFramebuffer morningFrame;
    public TextureFramebuffer spareFrame;
    public int width;
    public int height;

    public void setViewport(SpriteBatch viewport) {
        this.renderer = new SkyBackground(true);
        this.renderer.load();
        this.viewport = viewport;
    }

    @Override
    public void release() {
        if (this.renderer != null) {
            this.renderer.release();
        }
        if (this.eveningBackground != null) {
            this.eveningBackground.release();
        }
        this.eveningBackground = null;
        if (this.morningBackground != null) {
            this.morningBackground.release();
        }
        this.morningBackground = null;
        if (this.eveningFrame != null) {
            this.eveningFrame.release();
        }
        this.eveningFrame = null;
        if (this.morningFrame != null) {
            this.morningFrame.release();
        }
        this.morningFrame = null;
        if (this.spareFrame != null) {
            this.spareFrame.release();
        }
        this.spareFrame = null;
    }

    /**
     * Releases the previous pair of textures before loading new ones, so only the latest pair is
     * held here.
     */
    public final void loadLayers(DayCycle dayCycle, int weatherType) {
        this.renderer.setBlendFactor(dayCycle.getDayProgress());
        if (this.morningBackground != null) {
            this.morningBackground.release();
        }
        if (this.eveningBackground != null) {
            this.eveningBackground.release();
        }
        this.morningBackground = selectMorningBackground(dayCycle, weatherType);
        this.eveningBackground = selectEveningBackground(dayCycle, weatherType);
        this.renderer.setBackgrounds(this.morningBackground, this.eveningBackground);
    }

    public Texture3 resolveMorningTexture(int weatherType, int cachedId, DayCycle dayCycle) {
        // Rendering is used only for active weather and a cachedId other than 0x104; otherwise an
        // image is loaded from WeatherTypes.backgroundPath.
        if (isWeatherActive(weatherType, dayCycle) && cachedId != 0x104) {
            return renderMorningFrame(dayCycle, weatherType);
        }
        return new Texture3(WeatherTypes.backgroundPath(weatherType, cachedId));
    }

    public final Texture3 renderMorningFrame(DayCycle dayCycle, int weatherType) {
        // Frames are half the stored size; for example, a 1080x1920 view renders into 540x960.
        int w = width / 2, h = height / 2;
        loadLayers(dayCycle, weatherType);
        // The old framebuffer is released before a new one is created, so only one morning frame
        // exists at a time.
        if (morningFrame != null) {
            morningFrame.release();
        }
        morningFrame = new TextureFramebuffer(TextureFormat.RGBA8888, w, h, false, false);
        morningFrame.bindFramebuffer();
        morningFrame.applyViewport();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        renderer.render(0.0f, viewport);
        morningFrame.setViewport(0, 0, width, height);
        return morningFrame.getLastTexture();
    }

    public Texture3 resolveEveningTexture(int weatherType, int cachedId, DayCycle dayCycle) {
        if (isWeatherActive(weatherType, dayCycle) && cachedId != 0x104) {
            return renderEveningFrame(dayCycle, weatherType);
        }
        return new Texture3(WeatherTypes.backgroundPath(weatherType, cachedId));
    }

    /**
     * Same steps as renderMorningFrame, but into eveningFrame; both call loadLayers, so each call
     * rebuilds both background textures.
     */
    public final Texture3 renderEveningFrame(DayCycle dayCycle, int weatherType) {
        int w = width / 2, h = height / 2;
        loadLayers(dayCycle, weatherType);
        if (eveningFrame != null) {
            eveningFrame.release();
        }
        eveningFrame = new TextureFramebuffer(TextureFormat.RGBA8888, w, h, false, false);
        eveningFrame.bindFramebuffer();
        eveningFrame.applyViewport();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        renderer.render(0.0f, viewport);
        eveningFrame.setViewport(0, 0, width, height);
        return eveningFrame.getLastTexture();
    }

    public final boolean isWeatherActive(int weatherType, DayCycle dayCycle) {
        // Requires sunrise to be strictly before sunset, so a day cycle with equal or reversed
        // times always falls back to loading an image.
        return (WeatherTypes.isClear(weatherType)
                || (WeatherTypes.isCloudy(weatherType)))
                && (dayCycle != null)
                && dayCycle.getSunriseTime() < dayCycle.getSunsetTime();
    }

    public final Texture3 selectMorningBackground(DayCycle dayCycle, int weatherCategory) {
        boolean hasClouds = WeatherTypes.isCloudy(weatherCategory);
        // Example: with sunrise 360, sunset 1080 and current time 400, the time falls in [360,
        // 480) and picks the morning image. A current time of 700 picks noon, and 1200 picks the
        // night image.
        if (isBetween(dayCycle.getSunriseTime(), dayCycle.getSunriseTime() + 120, dayCycle.getCurrentTime())) {
            return new Texture3(hasClouds ? "bg/bg_cloudy_morning.webp"
                    : "bg/bg_sun_morning.webp");
        }
        if (isBetween(dayCycle.getSunriseTime(), dayCycle.getSunsetTime(), dayCycle.getCurrentTime())) {
            return new Texture3(hasClouds ? "bg/bg_cloudy_noon.webp"
                    : "bg/bg_sun_noon.webp");
        }
        return new Texture3(hasClouds ? "bg/bg_cloudy_noon_night.webp"
                : "bg/bg_sun_noon_night.webp");
    }

    public final Texture3 selectEveningBackground(DayCycle dayCycle, int weatherCategory) {
        boolean hasClouds = WeatherTypes.isCloudy(weatherCategory);
        // The last 120 before sunset pick nightfall. This check comes before the daytime check,
        // which would otherwise match the same times.
        if (isBetween(dayCycle.getSunsetTime() - 120,
                dayCycle.getSunsetTime(), dayCycle.getCurrentTime())) {
            return new Texture3(hasClouds ? "bg/bg_cloudy_nightfall.webp"
                    : "bg/bg_sun_nightfall.webp");
        }
        if (isBetween(dayCycle.getSunriseTime(), dayCycle.getSunsetTime(), dayCycle.getCurrentTime())) {
            return new Texture3(hasClouds ? "bg/bg_cloudy_noon.webp"
                    : "bg/bg_sun_noon.webp");
        }
        return new Texture3(hasClouds ? "bg/bg_cloudy_noon_night.webp"
                : "bg/bg_sun_noon_night.webp");
    }

    public final boolean isBetween(int lower, int upper, int value) {
        // Tests the half-open range [lower, upper); an empty or reversed range never matches.
        return lower < upper && value >= lower && value < upper;
    }

    public void resize(int w, int h) {
        width = w;
        height = h;
        renderer.resize(w, h);
    }
}

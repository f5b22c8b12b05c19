/*
 * A scene that draws a RainScene and a light-level SnowScene into one shared batch each frame. The
 * constructor configures each renderer with the scene's particle scale and view size, then applies
 * the time of day, which sets the alpha factor both renderers receive. Long touches slow the scene
 * down, and release lets go of both renderers and stops continuous rendering.
 */
package weather;

public class RainEffect extends Scene {
    public float alphaScale2;
    public SpriteBatch timer;
    public RainScene shadowRenderer;
    public SnowScene lightRenderer;

    @Override
    public void release() {
        if (this.shadowRenderer != null) {
            this.shadowRenderer.release();
        }
        if (this.lightRenderer != null) {
            this.lightRenderer.release();
        }
        this.setContinuousRendering(false);
    }

    public RainEffect(final RenderContext renderContext, final int width, final int height, final int time, final AdditionInfo additionInfo, final DensityLevel densityLevel) {
        super(renderContext, width, height);
        // One batch is shared by both renderers, and both draws must sit between its begin and end
        // in update.
        this.timer = new NoiseEffect(0, 6, 10);
        this.shadowRenderer = new RainScene(densityLevel, additionInfo);
        this.shadowRenderer.setIntensity(this.particleScale);
        this.shadowRenderer.createResources();
        this.shadowRenderer.resize(this.getViewWidth(), this.getViewHeight());
        this.lightRenderer = new SnowScene(PrecipitationLevel.LIGHT, additionInfo);
        this.lightRenderer.loadShaders();
        this.lightRenderer.setDetail(this.particleScale);
        this.lightRenderer.resize(this.getViewWidth(), this.getViewHeight());
        this.onPrepare(time);
        this.setContinuousRendering(true);
    }

    @Override
    public void update(final float delta) {
        this.timer.begin();
        // Both renderers get the same elapsed time, speed and draw order. Their alpha is dimmed by
        // the day/night factor.
        this.shadowRenderer.setParams(this.getElapsed(), this.getAlpha() * this.alphaScale2, this.getSpeed(), this.getDrawOrder());
        this.shadowRenderer.render(delta, this.timer);
        this.lightRenderer.setViewport(this.getElapsed(), this.getAlpha() * this.alphaScale2, this.getSpeed(), this.getDrawOrder());
        this.lightRenderer.drawSnow(delta, this.timer);
        this.timer.end();
    }

    @Override
    public void onPrepare(final int time) {
        // Full alpha by day, 70 percent otherwise.
        this.alphaScale2 = (TimeOfDay.isDaytime(time) ? 1.0f : 0.7f);
    }

    @Override
    public int getParticleCount() {
        return 60;
    }

    @Override
    public void onLongTouchDown() {
        // About one sixth of normal speed while the touch is held; onLongTouchUp restores 1.0.
        this.setSpeed(0.1666667f);
    }

    @Override
    public void onLongTouchUp() {
        this.setSpeed(1.0f);
    }
}

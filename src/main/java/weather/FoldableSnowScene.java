/*
 * Draws the CloudScene frame and then a SnowScene layer through the same cloudBatch, dimming the
 * snow at night through lightScale.
 */
package weather;

public class FoldableSnowScene extends CloudScene {
    public SnowScene scene;
    public float lightScale;

    @Override
    public void release() {
        super.release();
        if (scene != null) scene.release();
    }

    public FoldableSnowScene(RenderContext ctx, int width, int height, boolean continuous, boolean depthEnabled, AdditionInfo settings, int timeOfDay, AdditionInfo settings2, PrecipitationLevel level) {
        super(ctx, width, height, continuous, depthEnabled, settings);
        scene = new SnowScene(level, settings2);
        scene.loadShaders();
        // Detail must be set before resize, because resize sizes the snow framebuffers with the
        // divisor that setDetail picks.
        scene.setDetail(particleScale);
        scene.resize(getViewWidth(), getViewHeight());
        onPrepare(timeOfDay);
    }

    @Override
    public void onPrepare(int time) {
        // Night snow is drawn at 70% of the scene alpha.
        lightScale = TimeOfDay.isDaytime(time) ? 1.0f : 0.7f;
    }

    @Override
    public void update(float delta) {
        updateParticles(delta);
        drawFrame(delta);
        scene.setViewport(getElapsed(), getAlpha() * lightScale, getSpeed(), getDrawOrder());
        scene.drawSnow(delta, cloudBatch);
    }
}

package weather;

/**
 * Showers from clouds: the CloudScene sky with a RainScene drawn over it, the rain dimmed to 70%
 * at night.
 */
public class LayeredCloudScene extends CloudScene {
    public RainScene scene;
    public float lightScale;

    @Override
    public void release() {
        super.release();
        if (scene != null) scene.release();
    }

    /**
     * settings drive the clouds and rainSettings the rain, so the two may use different fold
     * presets.
     */
    public LayeredCloudScene(RenderContext ctx, int width, int height, boolean isLightTheme, boolean isSunnyWeather, AdditionInfo settings, int timeOfDay, AdditionInfo rainSettings, DensityLevel level) {
        super(ctx, width, height, isLightTheme, isSunnyWeather, settings);
        scene = new RainScene(level, rainSettings);
        scene.setIntensity(particleScale);
        scene.createResources();
        scene.resize(getViewWidth(), getViewHeight());
        onPrepare(timeOfDay);
    }

    @Override
    public void onPrepare(int time) {
        lightScale = TimeOfDay.isDaytime(time) ? 1.0f : 0.7f;
    }

    @Override
    public void update(float delta) {
        updateParticles(delta);
        // Rain is drawn after the clouds, so it lies on top of them.
        drawFrame(delta);
        scene.setParams(getElapsed(), getAlpha() * lightScale, getSpeed(), getDrawOrder());
        scene.render(delta, cloudBatch);
    }
}

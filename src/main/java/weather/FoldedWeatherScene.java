package weather;

/**
 * Showers in sunshine: the SunnyDaytimeEffect sun with a RainScene drawn over it, the rain
 * dimmed to 70% at night. The daytime counterpart of LightSprite's rain under the stars.
 */
public class FoldedWeatherScene extends SunnyDaytimeEffect {
    public float scale;
    public RainScene mesh;

    public FoldedWeatherScene(RenderContext context, int width, int height, DayPeriod period, AdditionInfo info,
                              int timeOfDay, AdditionInfo rainInfo, DensityLevel densityLevel) {
        super(context, width, height, period, info);
        mesh = new RainScene(densityLevel, rainInfo);
        mesh.setIntensity(particleScale);
        mesh.createResources();
        mesh.resize(getViewWidth(), getViewHeight());
        // Sets scale before the first update, so the rain does not start at zero intensity.
        onPrepare(timeOfDay);
    }

    @Override
    public void release() {
        super.release();
        if (mesh != null)
            mesh.release();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        mesh.setParams(getElapsed(), scale * getAlpha(), getSpeed(), getDrawOrder());
        mesh.render(delta, eggBuffer);
    }

    @Override
    public void onPrepare(int timeOfDay) {
        scale = weather.TimeOfDay.isDaytime(timeOfDay) ? 1.0f : 0.7f;
    }
}

package weather;

/**
 * The night sky of AnimatedSnowScene, stars and shooting stars, at full strength at night and
 * dimmed to 70% in daytime periods.
 */
public class NightScene extends AnimatedSnowScene {
    public float strength;

    public NightScene(RenderContext host, int width, int height, int timeOfDay, AdditionInfo settings) {
        super(host, width, height, settings);
        onPrepare(timeOfDay);
    }

    @Override
    public void onPrepare(int timeOfDay) {
        strength = TimeOfDay.isNight(timeOfDay) ? 1.0f : 0.7f;
    }

    @Override
    public void update(float delta) {
        // advance() sets alpha afresh before every update, so the scaling does not accumulate.
        alpha *= strength;
        super.update(delta);
    }
}

/*
 * Combines a ThunderEffect with a middle-density RainScene, and both draw each frame through one
 * shared batch between begin and end. The constructor loads and sizes both, sets the day
 * intensity, and turns continuous rendering on; release frees both and turns it off.
 */
package weather;

public class ThunderSprite extends Scene {

    public final SpriteBatch batch;
    public final RainScene spriteMesh;
    /** 闪电 */
    public final ThunderEffect thunderEffect;
    /** 强度系数：白天为 1.0，否则为 0.7 */
    public float intensity2;


    @Override
    public int getParticleCount() {
        // A fixed count, independent of the rain density.
        return 60;
    }

    @Override
    public void release() {
        if (thunderEffect != null)
            thunderEffect.release();
        if (spriteMesh != null)
            spriteMesh.release();
        setContinuousRendering(false);
    }

    public ThunderSprite(RenderContext config, int width, int height, int dayCycle, AdditionInfo defVertexAttrs) {
        super(config, width, height);

        batch = new NoiseEffect(0, 6, 10);
        thunderEffect = new ThunderEffect(defVertexAttrs);
        thunderEffect.load();
        // The thunder is sized to the view size, while the rain below is sized to the
        // constructor's width and height.
        thunderEffect.resize(getViewWidth(), getViewHeight());
        spriteMesh = new RainScene(DensityLevel.MIDDLE, defVertexAttrs);
        spriteMesh.setIntensity(particleScale);
        spriteMesh.createResources();
        spriteMesh.resize(width, height);

        // Called before continuous rendering starts, so intensity2 is set for the first update.
        onPrepare(dayCycle);
        //启用场景的持续渲染
        setContinuousRendering(true);
    }

    @Override
    public void update(float delta) {
        // Thunder is drawn first and rain after it within the same begin/end, so the rain lands on
        // top of the flash.
        batch.begin();

        thunderEffect.setAlpha(getAlpha());
        thunderEffect.draw(delta, batch);

        final float particleIntensity = intensity2 * getAlpha();

        spriteMesh.setParams(getElapsed(), particleIntensity, getSpeed(), getDrawOrder());
        spriteMesh.render(delta, batch);
        batch.end();
    }

    @Override
    public void onPrepare(int dayCycle) {
        intensity2 = TimeOfDay.isDaytime(dayCycle) ? 1.0f : 0.7f;
    }
}

/*
 * Builds a RainScene mesh from the density level and vertex attributes and sizes it to the view.
 * Each update advances the base scene, then feeds elapsed time, scale-weighted alpha, speed and
 * draw order to the mesh and renders it with shakeParams.
 */
package weather;

public class LightSprite extends AnimatedSnowScene {

    /** 强度系数：白天为 1.0，否则为 0.7 */
    public float scale;
    public RainScene mesh;

    public LightSprite(RenderContext config, int width, int height, AdditionInfo viewport,
                       int dayCycle, AdditionInfo defVertexAttrs, DensityLevel densityLevel) {
        super(config, width, height, viewport);
        mesh = new RainScene(densityLevel, defVertexAttrs);
        mesh.setIntensity(particleScale);
        mesh.createResources();
        mesh.resize(getViewWidth(), getViewHeight());

        // Called last so that scale is set before the first update.
        onPrepare(dayCycle);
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

        // Example: at night with alpha 0.5 this gives 0.7 × 0.5 = 0.35.
        final float particleIntensity = scale * getAlpha();

        mesh.setParams(getElapsed(), particleIntensity, getSpeed(), getDrawOrder());
        mesh.render(delta, shakeParams);
    }

    @Override
    public void onPrepare(int dayCycle) {
        scale = TimeOfDay.isDaytime(dayCycle) ? 1.0f : 0.7f;
    }
}

/*
 * Scene that drives a BreezeScene particle system. The constructor loads its resources, sizes it
 * and turns on continuous rendering. Each update passes the scene's elapsed time, draw order and
 * fade alpha, then renders with a NoiseEffect mesh. A null config is replaced by a default
 * AdditionInfo.
 */
package weather;

public class ParticleScene extends Scene {
    public BreezeScene particleSystem;
    public SpriteBatch mesh;

    public ParticleScene(RenderContext host, int width, int height, int maxCapacity, AdditionInfo config) {
        super(host, width, height);
        if (config == null) {
            config = new AdditionInfo();
        }
        particleSystem = new BreezeScene(config, maxCapacity);
        particleSystem.loadResources();
        particleSystem.resize(width, height);
        mesh = new NoiseEffect(0, 6, 2);
        setContinuousRendering(true);
    }

    @Override
    public void update(float delta) {
        particleSystem.setParams(getElapsed(), getDrawOrder(), getAlpha());
        particleSystem.render(delta, mesh);
    }

    @Override
    public int getParticleCount() {
        return 0x1e;
    }

    @Override
    public void release() {
        if (particleSystem != null) {
            particleSystem.release();
        }
        setContinuousRendering(false);
    }
}

package weather;

/**
 * Shown while the animation is hidden: it draws nothing, asks for no sky behind it and lasts
 * until it is replaced.
 */
public class EmptyScene extends Scene {
    public EmptyScene(RenderContext host, int width, int height) {
        super(host, width, height);
    }

    @Override
    public int getParticleCount() {
        return 1;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void update(float delta) {
        // Held at the start, so the scene never fades out and finishes, which would bring the
        // sky back while hidden.
        resetElapsed();
    }

    @Override
    public void release() {
        setContinuousRendering(false);
    }
}

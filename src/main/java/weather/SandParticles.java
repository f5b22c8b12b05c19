package weather;

/**
 * One layer of sand grains: each grain starts at origin, moved on every axis by up to the
 * spread either way.
 */
public class SandParticles {
    public final Vector3 origin;
    public final Vector3 spread;

    public SandParticles(Vector3 origin, Vector3 spread) {
        this.origin = origin;
        this.spread = spread;
    }

    /**
     * Adds count grains at time, all moving at speed, each with its own alpha and random value.
     */
    public void spawn(SandParticles2 particles, float time, float speed, int count) {
        for (int i = 0; i < count; i++) {
            Vector3 position = new Vector3(origin.x + MathUtil.randomOffset() * spread.x,
                    origin.y + MathUtil.randomOffset() * spread.y,
                    origin.z + MathUtil.randomOffset() * spread.z);
            particles.addParticle(position, time, speed, MathUtil.random(), MathUtil.random());
        }
    }
}

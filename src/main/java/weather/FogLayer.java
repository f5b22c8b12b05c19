package weather;

/**
 * Emits raindrops into a RainParticles ring: each drop starts along a band at the top of the
 * view, falls with the fall speed under gravity and drifts with the wind. Sizes are drawn between
 * minSize and maxSize and scaled by sizeScale; the type picks one of three drop textures.
 */
public class FogLayer {
    public final Vector3 origin;
    public final float spreadX;
    public final float spreadZ;
    public final float fallSpeed;
    public final float gravity;
    public final float windSpeed;
    public final float sizeScale;
    public final float speedJitter;
    public final float windAcceleration;
    public final float minSize;
    public final float maxSize;

    public FogLayer(Vector3 origin, float spreadX, float spreadZ, float fallSpeed, float gravity, float windSpeed,
                    float sizeScale, float speedJitter, float windAcceleration, float minSize, float maxSize) {
        this.origin = origin;
        this.spreadX = spreadX;
        this.spreadZ = spreadZ;
        this.fallSpeed = fallSpeed;
        this.gravity = gravity;
        this.windSpeed = windSpeed;
        this.sizeScale = sizeScale;
        this.speedJitter = speedJitter;
        this.windAcceleration = windAcceleration;
        this.minSize = minSize;
        this.maxSize = maxSize;
    }

    /**
     * Adds count drops starting at time.
     */
    public void render(RainParticles particles, float time, int count) {
        for (int i = 0; i < count; i++) {
            Vector3 position = new Vector3(origin.x + MathUtil.randomOffset() * spreadX, origin.y,
                    origin.z + MathUtil.randomOffset() * spreadZ);
            Vector2 velocity = new Vector2(windSpeed + MathUtil.randomOffset() * speedJitter,
                    fallSpeed * (1.0f + MathUtil.randomOffset() * speedJitter));
            Vector2 acceleration = new Vector2(windAcceleration, gravity);
            float size = sizeScale * MathUtil.randomRange(minSize, maxSize);
            particles.addParticle(position, velocity, acceleration, time, size, MathUtil.randomInt(2));
        }
    }
}

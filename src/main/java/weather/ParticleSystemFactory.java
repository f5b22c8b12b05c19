package weather;

public class ParticleSystemFactory {
    public static final ParticleSystemFactory instance = new ParticleSystemFactory();

    /**
     * Settings for a general-purpose system: springs start moderately stiff and damped.
     */
    public ParticleConfig createDefault() {
        return new ParticleConfig(SpringConfig.fromTensionAndFriction(40, 7));
    }
}

package weather;

/**
 * Settings of a spring system: the config each new spring starts with.
 */
public class ParticleConfig {
    public final SpringConfig springConfig;

    public ParticleConfig(SpringConfig springConfig) {
        this.springConfig = springConfig;
    }
}

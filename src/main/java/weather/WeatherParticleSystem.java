/*
 * A particle system whose create() builds it from the shared factory's default configuration.
 */
package weather;

public class WeatherParticleSystem extends ParticleSystem {
    public static WeatherParticleSystem create() {
        return new WeatherParticleSystem(ParticleSystemFactory.instance.createDefault());
    }
    public WeatherParticleSystem(ParticleConfig particleConfig) {
        super(particleConfig);
    }
}

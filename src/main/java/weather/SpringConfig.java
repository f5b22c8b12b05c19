/*
 * Holds a fixed pair of spring constants, tension and friction, which a Spring keeps in its config
 * field and can replace through setConfig.
 */
package weather;

/**
 * Stiffness (tension) and damping (friction) of a spring.
 */
public class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    /**
     * Passes both values unchanged to the constructor, which stores them as given.
     */
    public static SpringConfig fromTensionAndFriction(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }
}

/*
 * Creates springs from one shared config and keeps each in a copy-on-write list, so the list can
 * be iterated while springs are being added.
 */
package weather;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates springs and keeps those not yet destroyed.
 */
public class ParticleSystem {
    public final ParticleConfig config;
    public final CopyOnWriteArrayList<Spring> springs = new CopyOnWriteArrayList<>();

    public ParticleSystem(ParticleConfig config) {
        this.config = config;
    }

    public Spring createSpring() {
        Spring spring = new Spring(this, config.springConfig);
        springs.add(spring);
        return spring;
    }
}

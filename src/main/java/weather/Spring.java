package weather;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value owned by a spring system. Setting it notifies the listeners, which move whatever
 * follows the spring.
 */
public class Spring {
    public final ParticleSystem system;
    public final CopyOnWriteArrayList<SpringListener> listeners = new CopyOnWriteArrayList<>();
    public SpringConfig config;
    public double currentValue;

    public Spring(ParticleSystem system, SpringConfig config) {
        this.system = system;
        this.config = config;
    }

    public void setConfig(SpringConfig config) {
        this.config = config;
    }

    public void addListener(SpringListener listener) {
        listeners.add(listener);
    }

    public double getCurrentValue() {
        return currentValue;
    }

    /**
     * Throws IllegalArgumentException for a NaN or infinite value, which would break every
     * listener.
     */
    public void setCurrentValue(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("Spring value must be finite: " + value);
        }
        currentValue = value;
        for (SpringListener listener : listeners) {
            listener.onSpringUpdate(this);
        }
    }

    /**
     * Leaves the system and drops the listeners.
     */
    public void destroy() {
        listeners.clear();
        system.springs.remove(this);
    }
}

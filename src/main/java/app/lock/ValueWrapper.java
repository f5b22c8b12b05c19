package app.lock;

/**
 * Holds one lock-state marker as the value of a lock that has no waiters.
 */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ValueWrapper[" + value + "]";
    }
}

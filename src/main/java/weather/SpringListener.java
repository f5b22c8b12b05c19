package weather;

public abstract class SpringListener {
    /**
     * Called each time the spring's value changes.
     */
    public abstract void onSpringUpdate(Spring spring);
}

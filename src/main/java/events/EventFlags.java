package events;

/** Whether the analytics event flags are on; EventManager reads it before a flush. */
public final class EventFlags {
    public static volatile boolean enabled;

    private EventFlags() {
    }
}

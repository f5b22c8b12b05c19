package app.event;

/**
 * A download event posted on the EventBus: eventType 0 is progress, 1 finished, 9 failed.
 */
public final class EventMessage {
    public int eventType;
    public String url;
    public String taskId;
    /** Bytes of the file downloaded so far (progress events). */
    public long downloaded;
}

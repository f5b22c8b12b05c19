package storage;

/** One buffered analytics event: its id in the buffer and its JSON text. */
public final class EventRecord {
    public final long id;
    public final String json;

    public EventRecord(long id, String json) {
        this.id = id;
        this.json = json;
    }
}

package storage;

import android.content.Context;

import app.analytics3.AnalyticsManager;
import app.bits.SparseBits;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics events not yet sent. New events wait in memory (events); a snapshot moves them into
 * the database, once the SDK has a context, and hands out up to 50 stored records as one batch. The
 * batch stays in pending until FlushTask removes the records that were sent.
 */
public final class EventBuffer {
    private static final int BATCH_LIMIT = 50;

    public final List<JsonElement> events = new ArrayList<>();
    public EventDatabase database;
    public SparseBits pending;
    public long lastFlushTime;
    private long memoryIds;

    public synchronized void add(JsonElement event) {
        events.add(event);
    }

    /** The next batch of records to send (flags: the app's version code), or null when there is none. */
    public synchronized SparseBits snapshot() {
        if (pending != null) {
            return pending;
        }
        List<EventRecord> records = new ArrayList<>();
        EventDatabase db = openDatabase();
        if (db != null) {
            for (JsonElement event : events) {
                db.insert(event.toString());
            }
            events.clear();
            records.addAll(db.load(BATCH_LIMIT));
        } else {
            for (JsonElement event : events) {
                records.add(new EventRecord(--memoryIds, event.toString()));
            }
        }
        if (records.isEmpty()) {
            return null;
        }
        Context context = AnalyticsManager.INSTANCE.appContext;
        SparseBits batch = new SparseBits(context == null ? 0 : app.device.AppInfo.getVersionCode(context));
        ((List<EventRecord>) batch.data).addAll(records);
        pending = batch;
        return batch;
    }

    /** Removes sent records from the database and from memory. */
    public synchronized void remove(List<EventRecord> sent) {
        for (EventRecord record : sent) {
            if (record.id > 0 && database != null) {
                database.delete(record.id);
            } else {
                for (int i = 0; i < events.size(); i++) {
                    if (events.get(i).toString().equals(record.json)) {
                        events.remove(i);
                        break;
                    }
                }
            }
        }
    }

    private EventDatabase openDatabase() {
        if (database == null && AnalyticsManager.INSTANCE.appContext != null) {
            database = new EventDatabase(AnalyticsManager.INSTANCE.appContext);
        }
        return database;
    }
}

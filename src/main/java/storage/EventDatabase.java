/*
 * Keeps analytics events as JSON text rows in table events, whose autoincrement ids give their
 * send order. EventBuffer inserts events waiting in memory, loads the oldest batch, and deletes
 * each row once it has been sent. Positive ids mark records that come from here.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

/**
 * The analytics events waiting to be sent, kept in the database "analytics_events" so they outlive
 * the process.
 */
public final class EventDatabase {
    public static final String countQuery = "SELECT count(*) FROM events";
    public final Helper helper;

    public EventDatabase(Context context) {
        this.helper = new Helper(context);
    }

    /**
     * Returns the new row id, or -1 when SQLite fails to insert.
     */
    public long insert(String json) {
        ContentValues values = new ContentValues();
        values.put("json", json);
        return helper.getWritableDatabase().insert("events", null, values);
    }

    /** Up to limit records, oldest first. */
    public List<EventRecord> load(int limit) {
        List<EventRecord> records = new ArrayList<>();
        // Ordering by id yields the oldest rows first; for example, a limit of 50 with 120 rows
        // stored returns the 50 lowest ids.
        try (Cursor cursor = helper.query("SELECT id, json FROM events ORDER BY id LIMIT ?",
                new String[]{String.valueOf(limit)}, null)) {
            while (cursor.moveToNext()) {
                records.add(new EventRecord(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return records;
    }

    public void delete(long id) {
        helper.getWritableDatabase().delete("events", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Opens database version 1 and builds the table when the file is first created.
     */
    public static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "analytics_events", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table, so events not yet sent are lost.
            db.execSQL("DROP TABLE IF EXISTS events");
            onCreate(db);
        }

        public Cursor query(String sql, String[] args, CancellationSignal signal) {
            return getReadableDatabase().rawQuery(sql, args, signal);
        }
    }
}

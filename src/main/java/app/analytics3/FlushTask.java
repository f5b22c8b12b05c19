/*
 * Runs on EventManager's executor after an upload finishes, to settle the buffer and decide
 * whether another flush is needed. On success it removes the sent records and reschedules only if
 * events remain in memory, in the pending snapshot or in the EventDatabase. On failure it
 * reschedules up to three times. The sending flag is released before deciding, so the scheduled
 * flush can start a new upload.
 */
package app.analytics3;

import android.content.Context;
import android.database.Cursor;

import app.bits.SparseBits;
import storage.EventBuffer;
import storage.EventDatabase;

import java.util.List;

/**
 * @description 上传结束后清理已发送数据，并按需安排下一次发送
 */
public final class FlushTask implements Runnable {

    public final EventManager manager;
    public final boolean success;
    public final SparseBits data;
    public final Context context;

    public FlushTask(EventManager manager, boolean success, SparseBits data, Context context) {
        this.manager = manager;
        this.success = success;
        this.data = data;
        this.context = context;
    }

    @Override
    public void run() {
        EventManager m = this.manager;
        boolean s = this.success;
        SparseBits d = this.data;
        Context ctx = this.context;
        try {
            if (s) {
                try {
                    EventBuffer b = m.buffer;
                    // On success the sent records are removed using the list held in the snapshot;
                    // an error here is printed and the flag is still released.
                    b.pending = null;
                    b.remove((List) d.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            // finally guarantees the flag is cleared even if removal throws.
            m.sending.set(false);
        }
        boolean shouldFlush = false;
        if (s) {
            shouldFlush = true;
            EventBuffer buffer = m.buffer;
            SparseBits pending = buffer.pending;
            int pendingCount;
            if (pending == null) {
                pendingCount = 0;
            } else {
                pendingCount = pending.size2();
            }
            // A non-empty pending snapshot triggers a flush without counting stored rows.
            if (pendingCount <= 0) {
                // 内存和数据库中都没有数据时不再发送
                int bufferedCount = buffer.events.size() + pendingCount;
                EventDatabase database = buffer.database;
                int storedCount;
                if (database != null) {
                    Cursor cursor = null;
                    try {
                        // Rows are counted with countQuery. The loop keeps the last "count(*)"
                        // value, and any error counts as zero.
                        cursor = database.helper.query(EventDatabase.countQuery, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            storedCount = 0;
                            while (!cursor.isAfterLast()) {
                                storedCount = cursor.getInt(cursor.getColumnIndex("count(*)"));
                                cursor.moveToNext();
                            }
                            cursor.close();
                        } else {
                            storedCount = 0;
                        }
                    } catch (Exception e) {
                        e.toString();
                        storedCount = 0;
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else {
                    storedCount = 0;
                }
                // Example: 0 buffered events and 12 stored rows still flush; 0 and 0 stops.
                shouldFlush = bufferedCount > 0 || storedCount > 0;
            }
        } else if (m.retryCount < 3) {
            m.retryCount++;
            // 上传失败，重试次数小于3次时再次发送
            shouldFlush = true;
        }

        if (shouldFlush) {
            int delay = 500; // 0.5 second
            // Negative, so scheduleFlush replaces any waiting flush and flush skips its size
            // check.
            int batchSize = -5;
            m.scheduleFlush(ctx, delay, batchSize);
        }
    }
}

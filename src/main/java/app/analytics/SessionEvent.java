/*
 * Carries one session start or end record and turns it into a session JSON event. startSession
 * begins a fresh session: it passes the start time to d_2 as the session id, uses that time plus
 * one as the sub-session id, resets the static elapsed markers and hands a MODE_START event to
 * AnalyticsManager. SessionStateTask reads and updates the same d_2 keys and static fields.
 */
package app.analytics;

import android.content.Context;

import com.google.android.play.core.appupdate.d_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.analytics3.AnalyticsManager;
import app.analytics3.NoOpSender;
import app.analytics3.TimeSyncInterceptor;

public final class SessionEvent extends NoOpSender {
    /**
     * These values are written as the payload's type field.
     */
    static final int MODE_START = 1;
    static final int MODE_END = 2;

    public final int type;
    public final long sessionId;
    public final long sessionDuration;
    public final long subSessionId;
    public final long subSessionDuration;
    public final long timestamp;

    /**
     * These hold elapsedRealtime values, with -1 meaning unset; SessionStateTask shares them.
     */
    public static volatile long sessionStartElapsed = -1;
    public static volatile long subSessionStartElapsed = -1;

    public SessionEvent(int type, long sessionId, long sessionDuration, long subSessionId, long subSessionDuration) {
        this.type = type;
        this.sessionId = sessionId;
        this.sessionDuration = sessionDuration;
        this.subSessionId = subSessionId;
        this.subSessionDuration = subSessionDuration;
        // Synced time taken when the event is created, not when it is sent.
        this.timestamp = TimeSyncInterceptor.getSyncedTimeMillis();
    }

    public static void startSession(Context context, long timestamp, long elapsed) {
        d_2.R0("sp_key_session_duration");
        d_2.P0("sp_key_session_id", timestamp);
        d_2.R0("sp_key_sub_end_time");
        subSessionStartElapsed = -1;
        sessionStartElapsed = elapsed;
        // For example, timestamp 1000 gives session id 1000 and sub-session id 1001, keeping the
        // two ids distinct.
        long subSessionId = timestamp + 1;
        d_2.P0("sp_key_sub_session_id", subSessionId);
        AnalyticsManager.INSTANCE.onEvent(
                new SessionEvent(MODE_START, timestamp, 0, subSessionId, 0));
    }

    @Override
    public final JsonArray loadData(Context context) {
        JsonArray ja = new JsonArray();
        try {
            JsonObject jo = new JsonObject();
            jo.addProperty("event", "session");
            jo.addProperty("type", type);
            // Durations of zero or less are left out, so start events, built with 0, carry none.
            if (sessionDuration > 0) {
                jo.addProperty("session_duration", sessionDuration);
            }
            // Ids are sent as strings with an _n1 suffix, for example 1000_n1.
            jo.addProperty("session_id", sessionId + "_n1");
            if (subSessionDuration > 0) {
                jo.addProperty("sub_session_duration", subSessionDuration);
            }
            jo.addProperty("sub_session_id", subSessionId + "_n1");
            jo.addProperty("timestamp", timestamp);
            ja.add(jo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ja;
    }
}

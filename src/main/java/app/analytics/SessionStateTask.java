/*
 * Records a move of the app to the foreground or background for session tracking. In MODE_START it
 * calls startSession when no sub-session end is recorded, the gap exceeds 30 minutes or no session
 * id is known; otherwise it continues the stored session with a new sub-session. Any other mode
 * ends the current sub-session, adds its length to the session total and sends a MODE_END event.
 * It shares the d_2 keys and static elapsed markers with SessionEvent.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Callable;

import app.analytics3.AnalyticsManager;

import com.google.android.play.core.appupdate.d_2;

public final class SessionStateTask implements Callable {
    public final Context context;
    public final int mode;
    public SessionStateTask(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        int mode = this.mode;
        // Wall-clock time is used for ids and stored end times, and elapsedRealtime for durations,
        // since clock changes do not move it.
        long timestamp = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime();
        if (SessionEvent.MODE_START == mode) {
            long endTime = d_2.Y("sp_key_sub_end_time", -1);
            if (-1 == endTime) {
                SessionEvent.startSession(context, timestamp, elapsed);
            } else {
                long offset;
                // Prefers the elapsed-time gap measured in this process; if the static is still
                // -1, the stored wall-clock end time is used instead.
                if (SessionEvent.subSessionStartElapsed != -1) {
                    offset = elapsed - SessionEvent.subSessionStartElapsed;
                } else {
                    offset = timestamp - endTime;
                }
                // The limit of 1,800,000 ms is 30 minutes. Math.abs also treats a large backward
                // clock jump as a new session.
                if (Math.abs(offset) > 1800000) {
                    SessionEvent.startSession(context, timestamp, elapsed);
                } else {
                    long sessionId = d_2.Y("sp_key_session_id", -1);
                    if (-1 == sessionId) {
                        SessionEvent.startSession(context, timestamp, elapsed);
                    } else {
                        // Continuing a session keeps its id but issues a new sub-session id, the
                        // timestamp plus one.
                        d_2.R0("sp_key_sub_end_time");
                        SessionEvent.subSessionStartElapsed = -1;
                        SessionEvent.sessionStartElapsed = elapsed;
                        long subSessionId = timestamp + 1;
                        d_2.P0("sp_key_sub_session_id", subSessionId);
                        AnalyticsManager.INSTANCE.onEvent(new SessionEvent(SessionEvent.MODE_START,
                                sessionId, 0, subSessionId, 0));
                    }
                }
            }
        } else {
            d_2.P0("sp_key_sub_end_time", timestamp);
            // Marks when the app went to the background so the next start can measure the gap.
            SessionEvent.subSessionStartElapsed = elapsed;
            long sessionId = d_2.Y("sp_key_session_id", -1);
            long subSessionId = d_2.Y("sp_key_sub_session_id", -1);
            long sessionStartElapsed = SessionEvent.sessionStartElapsed;
            // Cleared so that a second end with no start in between takes the fallback path.
            SessionEvent.sessionStartElapsed = -1;
            if (-1 == sessionId || -1 == subSessionId) {
                sessionStartElapsed = -1;
            }
            // The fallback sends an end event with timestamp-based ids and durations of 1.
            if (-1 == sessionStartElapsed) { // 容错
                d_2.P0("sp_key_session_duration", 1);
                AnalyticsManager.INSTANCE.onEvent(new SessionEvent(SessionEvent.MODE_END, timestamp, 1, timestamp + 1, 1));
            } else {
                long subDuration = elapsed - sessionStartElapsed;
                // Clamped to 1 so a positive duration is always sent.
                if (subDuration <= 0) {
                    subDuration = 1;
                }
                // For example, a prior total of 5,000 plus a subDuration of 2,000 gives 7,000,
                // which is sent as session_duration.
                long duration = d_2.Y("sp_key_session_duration", 0) + subDuration;
                d_2.P0("sp_key_session_duration", duration);
                AnalyticsManager.INSTANCE.onEvent(new SessionEvent(SessionEvent.MODE_END, sessionId, duration, subSessionId, subDuration));
            }
        }
        return null;
    }
}

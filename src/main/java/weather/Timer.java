package weather;

import android.os.SystemClock;

/**
 * Calls back once each time at least intervalMillis have passed between ticks. The first tick
 * only starts the clock.
 */
public class Timer {
    public interface Callback {
        void onFrame();
    }

    public final long intervalMillis;
    public final Callback callback;
    public long lastFire = -1;

    public Timer(long intervalMillis, Callback callback) {
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }

    public void tick() {
        long now = SystemClock.uptimeMillis();
        if (lastFire < 0) {
            lastFire = now;
        } else if (now - lastFire >= intervalMillis) {
            lastFire = now;
            callback.onFrame();
        }
    }
}

package app.weather.util

import android.os.SystemClock

/** Remembers when a click was last let through, so taps closer than an interval can be dropped. */
class ClickDebouncer {
    private var lastClickAt = 0L

    /** True (and the time is recorded) when at least intervalMs passed since the last accepted click. */
    fun accept(intervalMs: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) {
            return false
        }
        lastClickAt = now
        return true
    }
}

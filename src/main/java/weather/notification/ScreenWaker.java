package weather.notification;

import android.content.Context;
import android.os.PowerManager;

import core.AppContext;

/**
 * Lights the screen for a moment when a notification is posted while it is off, as the
 * notifiers' own wake-lock blocks do.
 */
public final class ScreenWaker {

    private ScreenWaker() {
    }

    public static void wakeUp() {
        PowerManager pm = (PowerManager) AppContext.get().getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isInteractive()) {
            PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "weather:MyPower");
            lock.acquire(5000L);
        }
    }
}

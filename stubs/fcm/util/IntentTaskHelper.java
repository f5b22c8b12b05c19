/* Stand-in for Firebase Messaging's (obfuscated) wakeful-intent helper (Firebase is not served): releases the wake lock kept for a delivered intent once its task is complete. */
package fcm.util;

import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;

public final class IntentTaskHelper {
    /** Intent extra naming the wake lock kept for the intent. */
    public static final String EXTRA_WAKE_LOCK_ID = "fcm.util.wake_lock_id";
    /** Wake locks by id, held while their intents are handled. */
    public static final HashMap<Integer, PowerManager.WakeLock> wakeLocks = new HashMap<>();

    public static void complete(Intent intent) {
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        if (id == 0) {
            return;
        }
        PowerManager.WakeLock wakeLock;
        synchronized (wakeLocks) {
            wakeLock = wakeLocks.remove(id);
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}

/* Stand-in for the Firebase Analytics connector (Firebase is not served): logs events under an origin and lets others listen to the events logged. */
package tracking;

import android.os.Bundle;

public interface AnalyticsLogger {

    void logEvent(String origin, String name, Bundle params);

    /**
     * Registers listener for the events logged, once per origin; null when that origin already
     * has a listener.
     */
    ListenerHandle registerListener(String origin, Listener listener);

    /** Told each event logged, with the origin that logged it. */
    interface Listener {
        void onEvent(String origin, String name, Bundle params);
    }

    /** A registration made by registerListener. */
    interface ListenerHandle {
    }
}

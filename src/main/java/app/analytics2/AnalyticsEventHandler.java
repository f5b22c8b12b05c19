/*
 * Contract for receiving one app event whose parameter bundle may be null.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface AnalyticsEventHandler {
    void onAppEvent(@Nullable Bundle bundle);
}

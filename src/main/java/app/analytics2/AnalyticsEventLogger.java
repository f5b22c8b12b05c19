/*
 * Hands each app event to the wrapped analytics logger as one logEvent call with the fixed strings
 * "clx" and "_ae", followed by the bundle, which is passed unchanged even when null.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tracking.AnalyticsLogger;

public final class AnalyticsEventLogger implements AnalyticsEventHandler {
    @NonNull
    public final AnalyticsLogger analytics;

    public AnalyticsEventLogger(@NonNull AnalyticsLogger analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onAppEvent(@Nullable Bundle bundle) {
        this.analytics.logEvent("clx", "_ae", bundle);
    }
}

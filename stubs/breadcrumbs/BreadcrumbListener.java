/* Stand-in for Crashlytics' analytics-event listener (Crashlytics is not served): events Crashlytics logged itself go to the waiter, all others to the breadcrumb forwarder. */
package breadcrumbs;

import android.os.Bundle;

import app.analytics2.AnalyticsListener;
import tracking.AnalyticsLogger;

public final class BreadcrumbListener implements AnalyticsLogger.Listener {
    /** Gets the breadcrumb events; null until analytics is connected. */
    public AnalyticsListener forwarder;
    /** Gets the events Crashlytics logged ("clx"); null until analytics is connected. */
    public AnalyticsListener waiter;

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        AnalyticsListener target = "clx".equals(origin) ? waiter : forwarder;
        if (target != null) {
            target.onEvent(name, params == null ? new Bundle() : params);
        }
    }
}

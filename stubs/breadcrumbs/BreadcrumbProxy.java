/* Stand-in for Crashlytics' deferred analytics proxy (Crashlytics is not served): keeps the breadcrumb sinks that came before analytics was connected, and the forwarder and waiter once it is. */
package breadcrumbs;

import java.util.ArrayList;

import app.analytics2.AbTestEventWaiter;
import app.analytics2.EventJsonForwarder;
import crashlytics.log.AnalyticsSink;

public final class BreadcrumbProxy {
    /** Sinks waiting for the forwarder; guarded by this. */
    public final ArrayList<AnalyticsSink> pendingSinks = new ArrayList<>();
    public EventJsonForwarder forwarder;
    public AbTestEventWaiter waiter;
}

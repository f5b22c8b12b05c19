package about;

import android.app.Activity;

/** The "Terms of Service" link of the About screen. */
public final class ServiceClickSpan extends LinkClickSpan {
    /** The label is the linked text itself; the span covers it. */
    public ServiceClickSpan(Activity activity, String label) {
        super(activity, "/terms");
    }
}

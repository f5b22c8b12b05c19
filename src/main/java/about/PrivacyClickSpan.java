package about;

import android.app.Activity;

/** The "Privacy Policy" link of the About screen. */
public final class PrivacyClickSpan extends LinkClickSpan {
    /** The label is the linked text itself; the span covers it. */
    public PrivacyClickSpan(Activity activity, String label) {
        super(activity, "/privacy");
    }
}

package popup;

import android.app.Activity;

import analytics.EventReporter;

/**
 * Runs a second after a reminder popup was created: a popup still on screen by then is reported
 * as shown, as the other full-screen notification screens report themselves. kind tells the
 * popups apart, 0 for the full card and 1 for the bottom half-sheet.
 */
public final class PopupDelayCallback implements Runnable {
    public final Activity activity;
    public final int kind;

    public PopupDelayCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A popup that finished on its own (no place or forecast) was already reported as not
        // displayed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        EventReporter.INSTANCE.logEventWithSubBehavior("push_show_activity", "type", kind == 0 ? "remind" : "remind_half");
    }
}

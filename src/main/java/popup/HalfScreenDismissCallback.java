package popup;

import android.app.KeyguardManager;

import com.syvitia.android.weather.notification.fullintent.NotificationRemindHalfScreenActivity;

/**
 * The half-sheet's answer to its keyguard dismissal request: unlocked runs the tapped view's
 * action, an error closes the sheet, and a cancel goes back to polling the lock a second later.
 */
public final class HalfScreenDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final NotificationRemindHalfScreenActivity activity;
    public final int viewId;

    public HalfScreenDismissCallback(NotificationRemindHalfScreenActivity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public void onDismissError() {
        super.onDismissError();
        activity.finish();
    }

    @Override
    public void onDismissSucceeded() {
        super.onDismissSucceeded();
        activity.handleAction(viewId);
    }

    @Override
    public void onDismissCancelled() {
        super.onDismissCancelled();
        activity.handler.postDelayed(activity.keyguardPoller, 1000);
    }
}

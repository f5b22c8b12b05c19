/*
 * Dialog callback that asks FeedbackUtils to send a feedback email from the held activity on
 * confirm; cancel does nothing.
 */
package app.ui.widgets;

import android.app.Activity;

import com.syvitia.android.weather.utils.FeedbackUtils;

public final class ActivityDialogCallback implements CenterSingleDialog.SingleDialogCallback {

    public final Activity activity;

    public ActivityDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        FeedbackUtils.sendFeedbackEmail(activity);
    }

    @Override
    public final void onCancel() {

    }
}

/*
 * Confirm handler for the purchase-failure dialog: confirming opens FeedbackSettingActivity from
 * the owning PayActivityCallback's activity, and cancelling does nothing.
 */
package app.clicks;

import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;

import app.ui.widgets.CenterDialog;

public final class FeedbackDismissListener implements CenterDialog.CenterDialogCallback {
    public final PayActivityCallback owner;

    public FeedbackDismissListener(PayActivityCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfirm() {
        FeedbackSettingActivity.start(owner.activity);
    }

    @Override
    public final void onCancel() {

    }
}

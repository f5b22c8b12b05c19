/*
 * Dialog callback that opens the feedback settings screen when the user confirms; cancelling does
 * nothing.
 */
package app.main

import app.ui.widgets.CenterDialog
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity
import com.syvitia.android.weather.ui.main2.MainActivity

class FeedbackOpenListener(private val activity: MainActivity) : CenterDialog.CenterDialogCallback {
    override fun onConfirm() {
        FeedbackSettingActivity.start(activity)
    }

    override fun onCancel() {}
}

/*
 * Intermediate step that passes a CheckDialogFieldsTask for the same dialog on to runTask.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog

class LaunchCheckDialogFieldsTask(private val dialog: NotificationTestDialog) : () -> Unit {
    override fun invoke() {
        NotificationTestDialog.runTask(dialog, CheckDialogFieldsTask(dialog))
    }
}

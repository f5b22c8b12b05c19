/*
 * Click handler that begins the earthquake test by queuing LaunchCheckDialogFieldsTask, which then
 * queues CheckDialogFieldsTask.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog

class LaunchDialogFieldsClick(private val dialog: NotificationTestDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, LaunchCheckDialogFieldsTask(dialog))
    }
}

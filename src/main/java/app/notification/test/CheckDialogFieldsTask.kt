/*
 * Builds a ToggleState from the dialog's muted and enabled flags, then asks EarthQuakeNotification
 * to push a test earthquake alert with it. If the push returns false, the dialog's failure message
 * is shown.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import core.AppContext
import weather.notification.EarthQuakeNotification

class CheckDialogFieldsTask(private val dialog: NotificationTestDialog) : () -> Unit {
    override fun invoke() {
        val state = ToggleState()
        state.isMuted = dialog.muted
        state.isEnabled = dialog.enabled
        val pushed = EarthQuakeNotification.pushEarthQuake(AppContext.get(), state)
        if (!pushed) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

/*
 * Sends a test place notification with a new PlaceNotifier, which is attached to the dialog before
 * sending. Only the place is passed in, with no forecast. A false return from notifyPlace shows
 * the dialog's failure message.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import core.AppContext
import weather.notification.PlaceNotifier

class CheckPlaceItemTask(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem
) : () -> Unit {
    override fun invoke() {
        val notifier = PlaceNotifier()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        val ok = notifier.notifyPlace(AppContext.get(), placeItem)
        if (!ok) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

/*
 * Click handler that queues a CheckPlaceItemTask for the given dialog and place through
 * NotificationTestDialog.runTask. The View argument is unused.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem

class CheckPlaceItemClick(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, CheckPlaceItemTask(dialog, placeItem))
    }
}

/*
 * Click handler that starts the hurricane test chain. It queues LaunchSendWeatherTask with the
 * dialog, place and forecast holder, and that task later queues SendWeatherTask with the same
 * arguments.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class LaunchSendWeatherClick(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, LaunchSendWeatherTask(dialog, placeItem, forecastRs))
    }
}

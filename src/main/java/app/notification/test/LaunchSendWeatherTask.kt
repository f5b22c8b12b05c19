/*
 * Middle hop of the hurricane test chain, doing no work of its own. It forwards the same dialog,
 * place and forecast reference to runTask inside a new SendWeatherTask.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class LaunchSendWeatherTask(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        NotificationTestDialog.runTask(dialog, SendWeatherTask(dialog, placeItem, forecastRs))
    }
}

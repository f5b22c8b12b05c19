/*
 * Sends a test weather-change notification for one place through a new WeatherChangeNotifier that
 * is attached to the dialog first. If tryShowNotification reports false, the dialog's failure
 * message is shown.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import core.AppContext
import kotlin.jvm.internal.Ref
import weather.notification.WeatherChangeNotifier

class CheckPlaceTask(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        val notifier = WeatherChangeNotifier()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        // forecastRs.element is dereferenced when the task runs, so a forecast stored into the
        // shared holder after this task was created is the one used.
        val ok = notifier.tryShowNotification(AppContext.get(), placeItem, forecastRs.element)
        if (!ok) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

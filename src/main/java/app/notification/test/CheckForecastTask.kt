/*
 * Sends a test rain alert for one place through a new RainWeatherNotifier that is first attached
 * to the dialog. A false result from sending shows the dialog's failure message.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import core.AppContext
import kotlin.jvm.internal.Ref
import weather.notification.RainWeatherNotifier

class CheckForecastTask(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        val notifier = RainWeatherNotifier()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        // The forecast is read from the shared reference now, when the task runs, so it sees any
        // value stored there after the task was built.
        val ok = notifier.sendRainAlert(AppContext.get(), placeItem, forecastRs.element)
        if (!ok) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

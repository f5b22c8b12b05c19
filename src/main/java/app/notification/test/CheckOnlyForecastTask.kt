/*
 * Sends a test heavy-rain notification through a new BigRainNotifier that is first attached to the
 * dialog. A false result shows the failure message.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import core.AppContext
import kotlin.jvm.internal.Ref
import weather.notification.BigRainNotifier

class CheckOnlyForecastTask(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        val notifier = BigRainNotifier()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        // The notifier's own toggle is handed back to it. The forecast is whatever the shared
        // reference holds at this moment, not at construction.
        val ok = notifier.notifyBigRain(AppContext.get(), notifier.toggle, forecastRs.element)
        if (!ok) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

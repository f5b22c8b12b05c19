/*
 * Sends a test wind warning through a new WindWarningNotifier that is first attached to the
 * dialog. When notifyWind returns false, the dialog's failure message is shown.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import core.AppContext
import kotlin.jvm.internal.Ref
import weather.notification.WindWarningNotifier

class CheckForecastTaskB(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        val notifier = WindWarningNotifier()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        // The notifier's own toggle is passed back into it, and the forecast is read from the
        // shared reference at run time.
        val ok = notifier.notifyWind(AppContext.get(), notifier.toggle, forecastRs.element)
        if (!ok) {
            NotificationTestDialog.showFailure(dialog)
        }
    }
}

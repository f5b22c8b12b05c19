/*
 * Middle hop of the big-rain test chain, which does no work itself. It passes a
 * CheckOnlyForecastTask, built from the same dialog and forecast reference, to runTask.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class CheckOnlyForecastLaunch(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        NotificationTestDialog.runTask(dialog, CheckOnlyForecastTask(dialog, forecastRs))
    }
}

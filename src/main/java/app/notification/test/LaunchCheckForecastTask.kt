/*
 * Second hop of the wind-warning chain. It does no work itself and hands CheckForecastTaskB, built
 * from the same dialog and forecast reference, to runTask.
 */
package app.notification.test

import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class LaunchCheckForecastTask(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        NotificationTestDialog.runTask(dialog, CheckForecastTaskB(dialog, forecastRs))
    }
}

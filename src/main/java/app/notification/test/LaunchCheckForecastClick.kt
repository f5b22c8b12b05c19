/*
 * Click handler that starts the wind-warning test chain. It queues LaunchCheckForecastTask, which
 * later queues CheckForecastTaskB with the same dialog and forecast holder.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class LaunchCheckForecastClick(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, LaunchCheckForecastTask(dialog, forecastRs))
    }
}

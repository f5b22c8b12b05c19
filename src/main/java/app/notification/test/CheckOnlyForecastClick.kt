/*
 * Click handler that starts the big-rain test through two runTask hops. It queues
 * CheckOnlyForecastLaunch, which in turn queues CheckOnlyForecastTask with the same dialog and
 * forecast holder.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class CheckOnlyForecastClick(
    private val dialog: NotificationTestDialog,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, CheckOnlyForecastLaunch(dialog, forecastRs))
    }
}

/*
 * Click handler that passes a SendForecastTask, built from the same dialog, place and forecast
 * holder, to NotificationTestDialog.runTask, which runs the forecast-notification test. The
 * clicked View is not used.
 */
package app.notification.test

import android.view.View
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref

class SendForecastClick(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : (View) -> Unit {
    override fun invoke(view: View) {
        NotificationTestDialog.runTask(dialog, SendForecastTask(dialog, placeItem, forecastRs))
    }
}

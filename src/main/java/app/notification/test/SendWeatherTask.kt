/*
 * Sends a test hurricane notification for one place. A new HurricaneNotification is attached to
 * the dialog. Its showPendingNotification is then run in a coroutine on the IO dispatcher, with
 * the place and an a_2 built from the dialog and 15.
 */
package app.notification.test

import androidx.activity.result.a_2
import com.syvitia.android.weather.notification.test.NotificationTestDialog
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import weather.notification.HurricaneNotification

class SendWeatherTask(
    private val dialog: NotificationTestDialog,
    private val placeItem: PlaceItem,
    private val forecastRs: Ref.ObjectRef<ForecastRs>
) : () -> Unit {
    override fun invoke() {
        val notifier = HurricaneNotification()
        NotificationTestDialog.attachNotifier(dialog, notifier)
        // The scope is built on the spot and dropped, so no code here cancels the launched work.
        // invoke returns immediately after launch, and there is no failure path to showFailure.
        CoroutineScope(Dispatchers.IO).launch {
            notifier.showPendingNotification(
            placeItem,
            a_2(
                dialog,
                15
            )
        )
        }
    }
}

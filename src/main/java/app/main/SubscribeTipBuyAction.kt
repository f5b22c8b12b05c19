/*
 * Starts billing for the dialog's pay item by its id, and does nothing when no pay item is set.
 */
package app.main

import android.view.View
import com.syvitia.android.weather.ui.main2.SubscribeTipDialogActivity

class SubscribeTipBuyAction(private val activity: SubscribeTipDialogActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.payItem?.let { activity.startBilling(it.item_id, true) }
    }
}

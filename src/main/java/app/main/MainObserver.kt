/*
 * Observer reused for two LiveData streams chosen by type: 0 receives the pay item list, and any
 * other value just refreshes the activity UI.
 */
package app.main

import androidx.lifecycle.Observer
import analytics.EventReporter
import app.ui.widgets.CenterDialog
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.weather.core.module.model.PayItem
import com.weather.forecast.channel.local.R

class MainObserver(val activity: MainActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // The list is replaced, not merged, and the cast assumes the emitted value is an
                // ArrayList of PayItem.
                activity.payItems.clear()
                activity.payItems.addAll(o as ArrayList<PayItem>)
                if (activity.payItems.isNotEmpty()) {
                    // Owned SKUs are queried by item id only while a purchase manager exists.
                    activity.purchaseManager?.let {
                        it.queryOwnedSkus(activity.payItems.map {
                            it.item_id
                        }.toTypedArray())
                    }
                } else {
                    // An empty list is reported as a network error and shown in a dialog whose
                    // confirm button opens feedback settings.
                    EventReporter.onEvent("network_ero")
                    val dialog: CenterDialog? = CenterDialog.createWithTexts(
                        activity,
                        activity.getString(R.string.remove_ads_erro),
                        activity.getString(R.string.remind_txt_network_erro),
                        activity.getString(R.string.we_btn_unsupport1),
                        activity.getString(R.string.we_txt_cancel),
                        false
                    )
                    dialog?.mCallback = FeedbackOpenListener(activity)
                }
            }
            else -> activity.refreshUi()
        }
    }
}

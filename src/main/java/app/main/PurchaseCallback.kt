/*
 * Billing listener for one purchase attempt of a given sku. After setup it loads pay items and
 * starts the purchase flow for the matching sku. Matching purchases go to the view model for
 * verification, and the manager is released once billing finishes.
 */
package app.main

import android.widget.Toast
import com.android.billingclient.api.Purchase
import app.component.AppComponent
import app.pay.PayItemsCallback
import app.util.EventBusUtils
import toast.ToastUtils
import app.weather.util.WeatherAppUtils
import app.bits.LunarCalendar
import com.syvitia.android.weather.pay.PurchaseManager
import com.syvitia.android.weather.ui.main.model.WeatherMapCityAddEvent
import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class PurchaseCallback(
    val activity: MainActivity,
    val mode: Int,
    val sku: String,
    val restoring: Boolean
) : PurchaseManager.PurchaseListener {
    override fun onSetupSuccess() {
        // The pay item request reports back through a PayItemsCallback holding the activity's view
        // model.
        val mainViewModel = activity.viewModel
        (WeatherAppUtils.getConfigInstance() as AppComponent).payModule.getPayItems(PayItemsCallback(mainViewModel))
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        activity.updateLoading(isLoading)
    }

    override fun onFinished() {
        // The manager is released and cleared, so later purchaseManager?. calls do nothing until a
        // new one is set.
        activity.purchaseManager?.release()
        activity.purchaseManager = null
    }

    override fun onConsumed(skuType: String) {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
    }

    override fun onPurchasesRestored(skuType: String, list: List<Purchase>) {}
    override fun onPaySuccess() {
        // Only mode 1 posts the map city add event after a successful payment.
        if (mode == 1) {
            EventBusUtils.post(WeatherMapCityAddEvent())
        }
    }

    override fun onPurchased(purchase: Purchase, s: String) {
        var found = false
        for (subscribeEntity in activity.payItems) {
            // A purchase is handled only if the first element from purchase.c() equals the id of a
            // known pay item.
            if (subscribeEntity.item_id == purchase.c()[0]) {
                found = true
                break
            }
        }
        if (found) {
            val mainViewModel = activity.viewModel
            // The retry counter is reset and purchasing set before verification starts; unknown
            // purchases just stop the loading indicator.
            mainViewModel.retryCount = 0
            mainViewModel.purchasing.postValue(true)
            mainViewModel.verifyPurchase(purchase)
            val sb = StringBuffer().append(
                StringBuilder(
                    "debug:购买订阅商品 "
                ).append(purchase.c()[0] as String).append(" 成功，服务端确认").toString()
            )
            // Debug confirmation is only shown outside release builds
            if (!LunarCalendar.isRelease) {
                ToastUtils.show(sb.toString(), Toast.LENGTH_SHORT)
            }
        } else {
            activity.updateLoading(false)
        }
    }

    override fun onSkuDetailsLoaded(contained: Boolean) {
        if (contained) {
            if(!com.google.android.play.core.appupdate.d_2.v0(activity.payItems)){
                val skuList = activity.payItems.map {
                    it!!.item_id
                }.toTypedArray()
                val size = activity.payItems.size
                for (i in 0 until size) {
                    val skuDetail = activity.payItems[i]
                    // Each pay item whose id equals sku or sku plus "1" launches the flow with its
                    // own index into the full id list; for sku "vip", items "vip" and "vip1" both
                    // match.
                    if (skuDetail?.item_id == sku || skuDetail?.item_id == sku + "1") {
                        activity.purchaseManager?.launchPurchaseFlow(
                            skuList,
                            i,
                            restoring
                        )
                    }
                }
            }
        } else {
            // When the sku details did not contain the product, an error toast is shown instead.
            ToastUtils.show(R.string.remove_ads_erro, Toast.LENGTH_SHORT)
        }
    }
}

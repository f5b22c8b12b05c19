package app.main

import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.syvitia.android.weather.pay.PurchaseManager
import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

/**
 * The drawer's "restore purchases": once billing is up, the owned subscriptions and one-time
 * purchases are queried and each is confirmed with the server (which posts SubscribeFinishEvent),
 * and the verify dialog closes. Restored lists reported to the listener fill subs[0], then
 * inapp[0]; once both are in and both are empty, the user is told there is nothing to restore.
 */
class SubscribeCallback(
    private val manager: Array<PurchaseManager>,
    private val activity: MainActivity,
    private val subs: Array<List<*>?>,
    private val inapp: Array<List<*>?>
) : PurchaseManager.PurchaseListener {

    override fun onSetupSuccess() {
        manager[0].queryOwnedSkus(null)
        activity.showLoadingDialog("", false)
    }

    override fun onLoadingChanged(loading: Boolean) {
        activity.updateLoading(loading)
    }

    override fun onSkuDetailsLoaded(success: Boolean) {
        if (!success) onFinished()
    }

    override fun onFinished() {
        activity.showLoadingDialog("", false)
        manager[0].release()
    }

    override fun onConsumed(sku: String) {
        onFinished()
    }

    override fun onPurchased(purchase: Purchase, sku: String) {
        onFinished()
    }

    override fun onPurchasesRestored(type: String, list: List<Purchase>) {
        if (subs[0] == null) subs[0] = list else inapp[0] = list
        val owned = subs[0] ?: return
        val bought = inapp[0] ?: return
        if (owned.isEmpty() && bought.isEmpty() && !activity.isFinishing) {
            Toast.makeText(activity, R.string.index_txt_verify1, Toast.LENGTH_SHORT).show()
        }
        onFinished()
    }

    override fun onPaySuccess() {
        onFinished()
    }
}

package com.syvitia.android.weather.ui.main2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.billing.purchase.PurchaseView
import app.main.SubscribeTipBuyAction
import app.main.SubscribeTipCloseAction
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.pay.BasePayActivity
import com.syvitia.weather.core.module.model.PayItem
import com.weather.forecast.channel.local.R

/**
 * A dialog-style offer of the subscription: its benefits and the price of one item. "Buy" goes
 * through the same billing as the subscribe page; close just leaves.
 */
class SubscribeTipDialogActivity : BasePayActivity() {

    /** The item "Buy" purchases: the trial item if one is offered, else the first; null until loaded. */
    var payItem: PayItem? = null

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_tip

    override fun initViews() {
        (findViewById<View>(R.id.tv_title) as TextView).setText(R.string.subscribe_tip_title)
        (findViewById<View>(R.id.iv_no_ad) as ImageView).setImageResource(R.drawable.vip_features_01)
        (findViewById<View>(R.id.tv_no_ad) as TextView).setText(R.string.index_txt_no_ads)
        (findViewById<View>(R.id.iv_radar) as ImageView).setImageResource(R.drawable.vip_ic_radar)
        (findViewById<View>(R.id.tv_radar) as TextView).setText(R.string.radar_txt_round_radar)
        (findViewById<View>(R.id.iv_weather_tips) as ImageView).setImageResource(R.drawable.vip_features_04)
        (findViewById<View>(R.id.tv_weather_tips) as TextView).setText(R.string.index_txt_severe)
        (findViewById<View>(R.id.tv_pay_des) as TextView).setText(R.string.subscribe_tip_buy)
        (findViewById<View>(R.id.btnConfirm) as View).setOnClickListener(SubscribeTipBuyAction(this))
        (findViewById<View>(R.id.btnCancel) as View).setOnClickListener(SubscribeTipCloseAction(this))
    }

    override fun initData() {
        // The presenter loads the pay items; they come back through onPayItemsLoaded.
        (presenter as PurchaseView).onLoadingStart()
    }

    override fun onPayItemsLoaded(items: List<PayItem>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val item = items.firstOrNull { it.trial_day > 0 } ?: items[0]
        payItem = item
        (findViewById<View>(R.id.tv_pay_des) as TextView).text = d_2.d0(this, item)
    }

    override fun onSubscribed() {
        finish()
    }

    override fun onPayFailed() {
        finish()
    }
}

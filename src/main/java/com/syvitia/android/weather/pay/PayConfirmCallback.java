/*
 * Handles the server's answer to a payment confirmation for one Google Play purchase. On success
 * it stores the returned user wealth info, saves the order status, posts a SubscribeFinishEvent
 * and calls the manager's listener. It then uses ad_expire and pro_expire to choose whether
 * PurchaseManager acknowledges the purchase, consumes it, or simply ends the flow. On failure it
 * ends the flow and shows a verification toast to users who are not pro.
 */
package com.syvitia.android.weather.pay;

import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.ui.main.model.SubscribeFinishEvent;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;
import com.syvitia.weather.core.module.model.PayConfirmRs;
import com.weather.forecast.channel.local.R;

import toast.ToastUtils;

import app.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import app.config2.AppConfig;

import app.weather.util.WeatherAppUtils;

import app.weather.WeatherUtils;

import app.component.AppComponent;

public final class PayConfirmCallback extends ResultCallback {

    public final PurchaseManager manager;
    public final Purchase purchase;

    public PayConfirmCallback(PurchaseManager manager, Purchase purchase) {
        super(null);
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void deliver(int type, String message, Object data) {
        PayConfirmRs result = (PayConfirmRs) data;
        // Success needs both type 0 and a non-null result. Any other type, or a null result, goes
        // to the failure branch at the bottom.
        if (type == 0 && result != null) {
            AppComponent component = (AppComponent) WeatherAppUtils.getConfigInstance();
            component.getAccountModule().setWealthInfo(result.user_wealth);
            // The order status is saved as a string by concatenation, and the apply() call below
            // writes the config.
            AppConfig.setUserOrderStatus("" + result.user_wealth.order_status);
            AppConfig.getInstance().apply();

            EventBus.getDefault().post(new SubscribeFinishEvent());
            if (manager.listener != null) {
                manager.listener.onPaySuccess();
            }
            UserWealthInfo userWealth = result.user_wealth;
            int adExpire = userWealth.ad_expire;
            // If either expiry field equals 1, the purchase is acknowledged. Otherwise ad_expire 2
            // consumes it, and any other value just finishes. Example: ad_expire 0 and pro_expire
            // 0 call onFinished, and show the toast if the user is not pro.
            if (adExpire != 1 && userWealth.pro_expire != 1) {
                if (adExpire == 2) {
                    // purchase.b() is passed as the token and the first element of c() as the sku,
                    // so c() must not be empty or get(0) throws.
                    manager.consume(purchase.b(), (String) purchase.c().get(0));
                } else {
                    if (manager.listener != null) {
                        manager.listener.onFinished();
                        // Here the toast sits inside the listener check, so no toast appears after
                        // release() clears the listener. The failure branch shows its toast either
                        // way.
                        if (!WeatherUtils.isProUser()) {
                            ToastUtils.show(R.string.index_txt_verify1, 0);
                        }
                    }
                }
            } else {
                manager.acknowledge(purchase.b(), (String) purchase.c().get(0));
            }
        } else {
            if (manager.listener != null) {
                manager.listener.onFinished();
            }
            if (!WeatherUtils.isProUser()) {
                ToastUtils.show(R.string.index_txt_verify1, 0);
            }
        }
    }
}

/*
 * Handles the server's answer to a subscription confirmation. A successful result stores the
 * wealth info, saves the order status, posts a SubscribeFinishEvent and calls onPaySuccess. It
 * then acknowledges the purchase when either expiry field is 1, or consumes it when ad_expire is
 * 2. Unlike PayConfirmCallback, it does nothing for any other expiry values and does nothing at
 * all for a failed or null result, so onFinished is never called from here.
 */
package com.syvitia.android.weather.pay;

import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.ui.main.model.SubscribeFinishEvent;
import com.syvitia.weather.core.module.account.model.UserWealthInfo;
import com.syvitia.weather.core.module.model.PayConfirmRs;

import app.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import app.config2.AppConfig;

import app.weather.util.WeatherAppUtils;

import app.component.AppComponent;

public final class SubscribeConfirmCallback extends ResultCallback {

    public final PurchaseManager manager;
    public final Purchase purchase;

    public SubscribeConfirmCallback(PurchaseManager manager, Purchase purchase) {
        super(null);
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void deliver(int type, String message, Object data) {
        PayConfirmRs result = (PayConfirmRs) data;
        // A non-zero type or a null result is ignored, and no listener callback follows.
        if (type == 0 && result != null) {
            AppComponent component = (AppComponent) WeatherAppUtils.getConfigInstance();
            component.getAccountModule().setWealthInfo(result.user_wealth);
            AppConfig.setUserOrderStatus("" + result.user_wealth.order_status);
            AppConfig.getInstance().apply();

            EventBus.getDefault().post(new SubscribeFinishEvent());
            if (manager.listener != null) {
                manager.listener.onPaySuccess();
            }
            UserWealthInfo userWealth = result.user_wealth;
            int adExpire = userWealth.ad_expire;
            // Example: pro_expire 1 acknowledges, and ad_expire 2 with pro_expire 0 consumes. Both
            // expiry fields at 0 leaves the purchase untouched.
            if (adExpire != 1 && userWealth.pro_expire != 1) {
                if (adExpire == 2) {
                    // c() must be non-empty, because its first element is used as the sku.
                    manager.consume(purchase.b(), (String) purchase.c().get(0));
                }
            } else {
                manager.acknowledge(purchase.b(), (String) purchase.c().get(0));
            }
        }
    }
}

/*
 * Gathers purchases from two billing queries and passes each one whose state is not 4 to the pay
 * module's recoverConfirmPayItem. The first query's result arrives in onResult, which appends it
 * to the shared list and only then starts an "inapp" query. That inner callback appends its own
 * result and walks the combined list, building one SubscribeConfirmCallback per purchase.
 */
package app.clicks;

import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.syvitia.android.weather.pay.PurchaseManager;
import com.syvitia.android.weather.pay.SubscribeConfirmCallback;

import app.weather.util.WeatherAppUtils;
import callback.PurchaseQueryCallback;
import app.component.AppComponent;

import java.util.List;

public final class AllPurchasesQueryCallback extends PurchaseQueryCallback {
    /**
     * List supplied by the caller; both query results are appended to it, so it must accept
     * addAll.
     */
    public final List purchases;
    public final PurchaseManager payManager;

    public AllPurchasesQueryCallback(PurchaseManager payManager, List purchases) {
        this.payManager = payManager;
        this.purchases = purchases;
    }

    @Override
    public final void onResult(@Nullable List<Purchase> list) {
        if (list != null) {
            purchases.addAll(list);
        }
        payManager.billingUtil.queryPurchases("inapp", new PurchaseQueryCallback() {
            @Override
            public final void onResult(@Nullable List<Purchase> list) {
                if (list != null) {
                    AllPurchasesQueryCallback.this.purchases.addAll(list);
                }
                // The loop covers purchases from both queries; a missing purchaseState reads as 1
                // through the optInt default, so it passes the check below.
                for (Purchase purchase : (List<Purchase>) AllPurchasesQueryCallback.this.purchases) {
                    // purchases whose state is 4 are not confirmed
                    if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        PurchaseManager manager = AllPurchasesQueryCallback.this.payManager;
                        ((AppComponent) WeatherAppUtils.getConfigInstance()).getPayModule()
                                .recoverConfirmPayItem((String) purchase.c().get(0), purchase.b(), purchase.a(),
                                        new SubscribeConfirmCallback(manager, purchase)::deliver);
                    }
                }
            }
        });
    }
}

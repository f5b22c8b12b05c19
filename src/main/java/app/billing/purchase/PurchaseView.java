/*
 * Declares the view and listener interfaces for the billing flow: loading started, pay items
 * loaded, and a purchase result with its code.
 */
package app.billing.purchase;

import mvp.BasePresenterView;

import com.android.billingclient.api.Purchase;
import com.syvitia.weather.core.module.model.PayItem;

import java.util.ArrayList;

public interface PurchaseView extends BasePresenterView {
    void onLoadingStart();

    void onPurchaseDone(Purchase purchase);

    /**
     * Nested listener that the billing side calls back; the result code comes with the Purchase it
     * refers to.
     */
    public interface BillingListener {
        void onLoadingStart();

        void onPayItemsLoaded(ArrayList<PayItem> payItems);

        void onPurchaseResult(int resultCode, Purchase purchase);
    }
}

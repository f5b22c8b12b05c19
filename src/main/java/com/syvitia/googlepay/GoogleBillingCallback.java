/*
 * Empty base class for billing event callbacks, so subclasses override only the hooks they need;
 * the public sku field is compared against the product id when ProductDetailsListener walks the
 * registered listeners.
 */
package com.syvitia.googlepay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class GoogleBillingCallback {
    public String sku = null;

    public void onStart() {
    }

    /**
     * ProductDetailsListener calls this with the PURCHASE tag, code 2 and an empty value when a
     * product details query yields nothing usable.
     */
    public void onError(@NonNull GoogleBillingUtil.GoogleBillingListenerTag what, int responseCode, String value) {
    }

    public void onConnected(boolean isTimeout) {
    }

    public void onProductDetails(@Nullable List list, @Nullable List list2, boolean isTimeout) {
    }

    public void onQueryPurchases(@NonNull String productType, @NonNull List<Purchase> purchases, boolean success) {
    }

    public void onPurchaseUpdated(@NonNull Purchase purchase, boolean isRestore, String sku) {
    }

    public void onSuccess(String tag) {
    }

    public void onMessage(String tag) {
    }

    public void onEnd() {
    }
}

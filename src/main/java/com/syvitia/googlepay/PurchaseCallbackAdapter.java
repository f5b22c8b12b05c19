/*
 * Passes a purchase-query answer on to a PurchaseQueryCallback. The list goes through unchanged on
 * success, so the caller gets null both for failures and for the early exits in
 * GoogleBillingUtil.queryPurchases.
 */
package com.syvitia.googlepay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.o_2;

import java.util.List;

import callback.PurchaseQueryCallback;

public final class PurchaseCallbackAdapter implements o_2 {
    public final PurchaseQueryCallback callback;

    public PurchaseCallbackAdapter(PurchaseQueryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NonNull i_2 result, @NonNull List<Purchase> purchases) {
        // Only an a_5 of 0 counts as success, and every other code takes the null branch.
        if (result.a_5 == 0) {
            callback.onResult(purchases);
        } else {
            // On failure, report null so the caller can detect the error.
            callback.onResult(null);
        }
    }
}

/*
 * Handles the reply to a product details query by building billing flow parameters for the first
 * returned product, then passing them with the stored activity to GoogleBillingUtil.billingClient.
 * The product parameter takes the first offer token when details.h is present, and otherwise the
 * value from details.a(). When both the old SKU and the purchase token are non-empty, the flow
 * builder also carries subscription update parameters with the proration mode; otherwise a plain
 * builder is used. A non-zero query status, an empty list or a null first entry instead sends
 * onError with the PURCHASE tag to every callback in GoogleBillingUtil.listeners.
 */
package com.syvitia.googlepay;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final int prorationMode;
    public final Activity activity;
    public final String productId;
    public final String oldSku;
    public final String purchaseToken;

    /**
     * Proration mode 0 with a null old SKU and token makes the replacement test below false, so
     * this constructor always yields a plain purchase request.
     */
    public ProductDetailsListener(Activity activity, String productId) {
        prorationMode = 0;
        this.activity = activity;
        this.productId = productId;
        this.oldSku = null;
        this.purchaseToken = null;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // Only a zero status with at least one entry goes on, and only the first entry is ever
        // used.
        if (billingResult.a_5 == 0 && !list.isEmpty()) {
            ProductDetails details = list.get(0);

            if (details != null) {
                // Calling get(0) requires details.h, when non-null, to hold at least one element.
                String offerToken = details.h != null ? ((ProductDetails.d_2) details.h.get(0)).a : null;
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                paramsBuilder.a = details;
                // Sets b for the case where no offer token is found.
                if (details.a() != null) {
                    Objects.requireNonNull(details.a());
                    paramsBuilder.b = details.a().a;
                }
                // For subscriptions this assignment replaces the one above, so the offer token from
                // the first entry is the value the checks below require.
                if (offerToken != null) {
                    paramsBuilder.b = offerToken;
                }
                zzm.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
                zzm.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
                List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(
                        new BillingFlowParams.ProductDetailsParams(paramsBuilder)
                );
                BillingFlowParams.Builder flowParamsBuilder;
                // Both values must be non-empty to take the replacement branch; with either one
                // null or empty, the else branch builds a plain flow.
                if (!TextUtils.isEmpty(this.oldSku) && !TextUtils.isEmpty(this.purchaseToken)) {
                    // Replacing an existing subscription: attach the old purchase token
                    flowParamsBuilder = new BillingFlowParams.Builder();
                    flowParamsBuilder.c = new ArrayList<>(productDetailsParamsList);
                    String oldSku = this.purchaseToken;
                    int i = this.prorationMode;

                    // TextUtils.isEmpty(null) is true, so only the token decides here and the
                    // external id flag is always false; since the branch condition already checked
                    // the token, neither exception below can fire.
                    boolean hasOldPurchase = !TextUtils.isEmpty(oldSku) || !TextUtils.isEmpty(null);
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    if (!hasOldPurchase && !hasExternalTransactionId) {
                        throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    }
                    // The token and mode go into SubscriptionUpdateParams first, are then copied
                    // field by field into its builder, and that builder is stored on the flow
                    // builder.
                    BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.a = oldSku;
                    updateParams.c = i;
                    updateParams.b = null;
                    BillingFlowParams.SubscriptionUpdateParams.Builder updateParamsBuilder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
                    updateParamsBuilder.a = updateParams.a;
                    updateParamsBuilder.d = updateParams.c;
                    updateParamsBuilder.b = updateParams.b;
                    flowParamsBuilder.f = updateParamsBuilder;
                } else {
                    flowParamsBuilder = new BillingFlowParams.Builder();
                    flowParamsBuilder.e = true;
                    flowParamsBuilder.c = new ArrayList<>(productDetailsParamsList);
                }
                BillingFlowParams build = flowParamsBuilder.a();

                // Only this result's status selects the branch below, and both branches end the
                // call with the same loop.
                BillingResult result = GoogleBillingUtil.billingClient.c(this.activity, build);

                if (result.a_5 == 0) {
                    for (GoogleBillingCallback callback : GoogleBillingUtil.listeners) {
                        callback.sku.equals(this.productId);
                    }
                    return;
                }
                for (GoogleBillingCallback callback : GoogleBillingUtil.listeners) {
                    callback.sku.equals(this.productId);
                }
                return;
            }
            // Reached when the list is non-empty but its first entry is null.
            for (GoogleBillingCallback callback : GoogleBillingUtil.listeners) {
                GoogleBillingUtil.GoogleBillingListenerTag tag = GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE;
                callback.sku.equals(this.productId);
                callback.onError(tag, 2, "");
            }
            return;
        }
        // Reached on a non-zero status or an empty list; every registered callback gets code 2
        // with an empty value.
        for (GoogleBillingCallback callback : GoogleBillingUtil.listeners) {
            GoogleBillingUtil.GoogleBillingListenerTag tag = GoogleBillingUtil.GoogleBillingListenerTag.PURCHASE;
            callback.sku.equals(this.productId);
            callback.onError(tag, 2, "");
        }
    }
}

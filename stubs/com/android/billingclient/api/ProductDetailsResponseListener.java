/* Stand-in for Google Play Billing's ProductDetailsResponseListener (not served). */
package com.android.billingclient.api;

import java.util.List;

/**
 * The same listener as n_2 under its public name, so either kind can be handed to the client's
 * product details query.
 */
public interface ProductDetailsResponseListener extends n_2 {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void a(i_2 result, List<m_2> productDetails) {
        onProductDetailsResponse(result, (List) productDetails);
    }
}

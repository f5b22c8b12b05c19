/* Stand-in for Google Play Billing: ProductDetails under the obfuscated name the billing code uses. */
package com.android.billingclient.api;

public class m_2 extends ProductDetails {
    m_2(String productId, String productType, String formattedPrice) {
        super(productId, productType, formattedPrice);
    }
}

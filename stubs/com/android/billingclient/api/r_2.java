/* Stand-in for Google Play Billing: QueryPurchasesParams and its builder (obfuscated names). */
package com.android.billingclient.api;

public final class r_2 {
    final String productType;

    public r_2(a_2 builder) {
        if (builder.a == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.a;
    }

    public static final class a_2 {
        /** Product type, "subs" or "inapp". */
        public String a;
    }
}

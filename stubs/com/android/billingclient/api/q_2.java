/* Stand-in for Google Play Billing: QueryProductDetailsParams, its Product and their builders (obfuscated names). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    final List<b_2> products;

    public q_2(a_2 builder) {
        if (builder.products == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        this.products = builder.products;
    }

    public static final class a_2 {
        List<b_2> products;

        /** Every product in one query must have the same type. */
        public a_2 a(List<b_2> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            String type = productList.get(0).b;
            for (b_2 product : productList) {
                if (!type.equals(product.b)) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            }
            this.products = new ArrayList<>(productList);
            return this;
        }
    }

    /** One product to look up. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            /** Product id. */
            public String a;
            /** Product type, "subs" or "inapp". */
            public String b;

            public b_2 a() {
                if (a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new b_2(this);
            }
        }
    }
}

/* Stand-in for Google Play Billing's BillingFlowParams (not served), with the builder fields the code sets. */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzm;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    final SubscriptionUpdateParams update;

    BillingFlowParams(List<ProductDetailsParams> products, SubscriptionUpdateParams update) {
        this.products = products;
        this.update = update;
    }

    public static final class Builder {
        public ArrayList<ProductDetailsParams> c;
        /** A plain purchase; without it the flow replaces a subscription and f must be set. */
        public boolean e;
        public SubscriptionUpdateParams.Builder f;

        public BillingFlowParams a() {
            if (c == null || c.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            SubscriptionUpdateParams update = null;
            if (!e) {
                if (f == null) {
                    throw new IllegalArgumentException("Subscription update params must be provided.");
                }
                update = new SubscriptionUpdateParams();
                update.a = f.a;
                update.b = f.b;
                update.c = f.d;
            }
            return new BillingFlowParams(new ArrayList<>(c), update);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = zzm.zzc(builder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            this.offerToken = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            /** Offer token. */
            public String b;
        }
    }

    public static final class SubscriptionUpdateParams {
        /** Old purchase token. */
        public String a;
        /** Original external transaction id. */
        public String b;
        /** Replacement (proration) mode. */
        public int c;

        public static final class Builder {
            public String a;
            public String b;
            public int d;
        }
    }
}

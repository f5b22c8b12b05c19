/* Stand-in for Google Play Billing: BillingClient and its Builder (obfuscated names); f is the client. */
package com.android.billingclient.api;

import android.content.Context;

public abstract class e_2 {

    public static final class a_2 {
        final Context context;
        /** Pending purchases enabled; the client requires it. */
        public boolean a;
        /** Purchases-updated listener. The client reads it at each delivery, so it can be swapped later. */
        public p_2 c;

        public a_2(Context context) {
            this.context = context;
        }

        public e_2 a() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!a) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
            return new f(context, this);
        }
    }
}

/* Stand-in for Google Play Billing: the owned-purchases query listener (PurchasesResponseListener, obfuscated name). */
package com.android.billingclient.api;

import java.util.List;

public interface o_2 {
    void a(i_2 result, List<Purchase> purchases);
}

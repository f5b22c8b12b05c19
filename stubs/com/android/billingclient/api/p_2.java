/* Stand-in for Google Play Billing: the purchases-updated listener (PurchasesUpdatedListener, obfuscated name). */
package com.android.billingclient.api;

import java.util.List;

public interface p_2 {
    void a(i_2 result, List<Purchase> purchases);
}

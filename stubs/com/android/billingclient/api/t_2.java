/* Stand-in for Google Play Billing: the SKU details query listener (SkuDetailsResponseListener, obfuscated name). */
package com.android.billingclient.api;

import java.util.List;

public interface t_2 {
    void a(i_2 result, List<SkuDetails> skuDetails);
}

/* Stand-in for Google Play Billing: the product details query listener (ProductDetailsResponseListener, obfuscated name). */
package com.android.billingclient.api;

import java.util.Collection;
import java.util.List;

public interface n_2 {
    void a(i_2 result, List<m_2> productDetails);

    /**
     * A collection check the app reaches through this name (NotificationActivity): true for null
     * or empty.
     */
    static boolean E(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/* Stand-in for Google Play Billing: the consume result listener (obfuscated name). */
package com.android.billingclient.api;

public interface k_2 {
    void a(i_2 result);
}

/* Stand-in for Google Play Billing: the connection setup (BillingClientStateListener) result listener (obfuscated name). */
package com.android.billingclient.api;

public interface g_2 {
    void a(i_2 result);
}

/* Stand-in for Google Play Billing: the acknowledge result listener (obfuscated name). */
package com.android.billingclient.api;

public interface b_2 {
    void a(i_2 result);
}

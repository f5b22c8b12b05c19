/* Stand-in for Google Play Billing: AcknowledgePurchaseParams (obfuscated name). */
package com.android.billingclient.api;

public final class a_2 {
    /** Purchase token. */
    public String a;
}

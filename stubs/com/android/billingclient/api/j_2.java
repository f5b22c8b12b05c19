/* Stand-in for Google Play Billing: ConsumeParams (obfuscated name). */
package com.android.billingclient.api;

public final class j_2 {
    /** Purchase token. */
    public String a;
}

/* Stand-in for Google Play Billing: SkuDetailsParams (obfuscated name). */
package com.android.billingclient.api;

import java.util.List;

public final class s_2 {
    /** Product type, "subs" or "inapp". */
    public String a;
    /** Product ids. */
    public List<String> b;
}

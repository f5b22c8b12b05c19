/* Stand-in for Google Play Billing: the fixed results the billing client reports (obfuscated name). */
package com.android.billingclient.api;

public final class e0_2 {
    public static final i_2 k = new i_2(0, "");
    public static final i_2 n = new i_2(1, "The user left the purchase flow: the stand-in store takes no payment.");
    public static final i_2 b = new i_2(-2, "Client does not support acknowledging purchases.");
    public static final i_2 c = new i_2(3, "Billing service unavailable on device.");
    public static final i_2 d = new i_2(5, "Client is already in the process of connecting to billing service.");
    public static final i_2 i = new i_2(5, "Invalid purchase token.");
    public static final i_2 l = new i_2(-1, "Service connection is disconnected.");
    public static final i_2 m = new i_2(-3, "Timeout communicating with service.");
    public static final i_2 h = new i_2(8, "Item is not owned by the user.");
    public static final i_2 j = new i_2(6, "An internal error occurred.");

    private e0_2() {
    }
}

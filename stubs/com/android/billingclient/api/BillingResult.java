/* Stand-in for Google Play Billing's BillingResult (not served): a response code and a debug message. */
package com.android.billingclient.api;

/**
 * The code also reaches this class as i_2, which extends it, so a result passes under either name.
 */
public class BillingResult {
    /** Response code: 0 OK, 1 user canceled, 3 billing unavailable, 5 developer error, -1 disconnected, ... */
    public final int a_5;
    public final String b;

    public BillingResult(int code, String debugMessage) {
        this.a_5 = code;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a_5 + ", Debug Message: " + b;
    }
}

/* Stand-in for Google Play Billing: BillingResult under the obfuscated name the billing code uses. */
package com.android.billingclient.api;

public class i_2 extends BillingResult {
    public i_2(int code, String debugMessage) {
        super(code, debugMessage);
    }
}

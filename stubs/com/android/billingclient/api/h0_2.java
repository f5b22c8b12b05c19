/* Stand-in for Google Play Billing: the receiver for Play's purchase broadcasts (obfuscated name). */
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A broadcast carries only a response code and message here: it reports a result to the
 * purchases-updated listener, never a purchase.
 */
public final class h0_2 extends BroadcastReceiver {
    /** Registered already. */
    public boolean c;
    public final i0_2 d;

    h0_2(i0_2 manager) {
        this.d = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = intent.getIntExtra("RESPONSE_CODE", e0_2.j.a_5);
        String message = intent.getStringExtra("DEBUG_MESSAGE");
        d.client.deliverPurchasesUpdated(new i_2(code, message == null ? "" : message), null);
    }
}

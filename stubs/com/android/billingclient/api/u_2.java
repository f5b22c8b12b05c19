/* Stand-in for Google Play Billing: reports a timed-out acknowledge to its listener (obfuscated name). */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzb;

public final class u_2 implements Runnable {
    final b_2 listener;
    final int kind;

    public u_2(b_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        zzb.zzj("BillingClient", "Acknowledge request " + kind + " timed out.");
        listener.a(e0_2.m);
    }
}

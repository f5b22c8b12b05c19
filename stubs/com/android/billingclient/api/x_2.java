/* Stand-in for Google Play Billing: reports a timed-out consume to its listener (obfuscated name). */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzb;

public final class x_2 implements Runnable {
    final k_2 listener;
    final j_2 params;
    final int kind;

    public x_2(k_2 listener, j_2 params, int kind) {
        this.listener = listener;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        zzb.zzj("BillingClient", "Consume request " + kind + " for token " + params.a + " timed out.");
        listener.a(e0_2.m);
    }
}

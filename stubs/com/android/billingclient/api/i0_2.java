/* Stand-in for Google Play Billing: the client's broadcast manager (obfuscated name), holding the context and the receiver for Play's purchase broadcasts. */
package com.android.billingclient.api;

import android.content.Context;

public final class i0_2 {
    public final Context a;
    public final h0_2 b;
    final f client;

    i0_2(Context context, f client) {
        this.a = context;
        this.client = client;
        this.b = new h0_2(this);
    }
}

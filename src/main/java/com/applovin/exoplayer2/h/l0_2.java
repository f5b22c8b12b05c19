/*
 * Its two shared instances each act as a consumer that hands a w_2.b_2 value to w_2.b, and as a
 * bundle factory that rebuilds an ac_2 through ac_2.b.
 */
package com.applovin.exoplayer2.h;

import android.os.Bundle;

public final class l0_2 implements com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g_2.a_2 {
    public static final l0_2 c = new l0_2();
    public static final l0_2 d = new l0_2();

    @Override
    public final void accept(Object value) {
        w_2.b((w_2.b_2) value);
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return ac_2.b(bundle);
    }
}

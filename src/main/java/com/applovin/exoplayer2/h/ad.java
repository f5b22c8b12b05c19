/*
 * Holds a group of ac_2 items in an array whose length is fixed as b at construction. Items are
 * read by index or found by identity, and equality and a lazily cached hash both use the array
 * contents. The static b rebuilds a group from a Bundle.
 */
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public final class ad implements com.applovin.exoplayer2.g_2 {
    /**
     * Shared empty group; a() returns true for it.
     */
    public static final ad a = new ad(new ac_2[0]);
    public static final com.applovin.exoplayer2.g_2.a_2<ad> c = androidx.constraintlayout.core.state.a_2.B;
    public final int b;
    private final ac_2[] d;
    /**
     * Caches hashCode, with 0 meaning not yet computed, so an array whose hash is 0 is recomputed
     * on every call.
     */
    private int e;

    public ad(ac_2... items) {
        this.d = items;
        b = items.length;
    }

    private static String b(int number) {
        // Bundle keys are field numbers in base 36, so field 0 is stored under "0" and field 36
        // under "10".
        return Integer.toString(number, 36);
    }

    public ac_2 a(int index) {
        return d[index];
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ad other = (ad) obj;
        return b == other.b && Arrays.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        if (e == 0) {
            e = Arrays.hashCode(d);
        }
        return e;
    }

    public int a(ac_2 element) {
        for (int index = 0; index < b; ++index) {
            // Uses ==, so an item that is equal but a distinct object gives -1.
            if (d[index] == element) {
                return index;
            }
        }
        return -1;
    }

    public boolean a() {
        return b == 0;
    }

    private static ad a(Bundle bundle) {
        // Reads the parcelable list stored under key "0" and converts the entries with ac_2.b
        // before copying them into a new array.
        List<ac_2> data = com.applovin.exoplayer2.l.c_2.a(ac_2.b, bundle.getParcelableArrayList(b(0)),
                com.applovin.exoplayer2.common.a.s_2.g());
        return new ad(data.toArray(new ac_2[0]));
    }

    public static ad b(Bundle bundle) {
        return a(bundle);
    }
}

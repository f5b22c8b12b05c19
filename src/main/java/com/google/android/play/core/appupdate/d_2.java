package com.google.android.play.core.appupdate;

import java.util.Collection;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** True for a null or empty collection. */
    public static boolean l(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

/* Stand-in for Google Play Billing's internal precondition check (obfuscated name). */
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    /** Returns the reference, or throws IllegalArgumentException with the message when it is null. */
    public static <T> T zzc(T reference, Object message) {
        if (reference == null) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return reference;
    }
}

// Stand-in for the native request signer com.lvwt.LVWT (a JNI library that cannot load on the JVM).
// B signs a request from its inputs: the hex HMAC-SHA256 of "base&nonce&timestamp", keyed with the
// app's package name. A server checks a request by computing the same value.
package com.lvwt;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LVWT {
    private LVWT() {
    }

    /** A signing result: a is 0 on success (else an error code), b the signature. */
    public static final class R {
        public final int a;
        public final String b;

        R(int a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    public static R B(Context context, String base, String nonce, String timestamp) {
        if (context == null || base == null || nonce == null || timestamp == null) {
            return new R(-1, null);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(context.getPackageName().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal((base + "&" + nonce + "&" + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                hex.append(String.format("%02x", value & 0xff));
            }
            return new R(0, hex.toString());
        } catch (Exception e) {
            return new R(-2, null);
        }
    }
}

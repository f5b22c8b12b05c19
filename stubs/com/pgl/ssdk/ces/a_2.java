package com.pgl.ssdk.ces;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Pangle's device-security SDK (com.pgl.ssdk), which is not served. meta() hands out
 * the token id for this app process: a random id made on first use and kept until the process ends.
 */
public final class a_2 {
    private static String token;

    private a_2() {
    }

    /** code 303 asks for the security token id; context and extra are not needed here. */
    public static synchronized String meta(int code, Context context, Object extra) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}

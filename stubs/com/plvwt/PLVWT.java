/*
 * Stand-in for the native com.plvwt.PLVWT library, which decodes the radar page's script that the
 * app hides. The stand-in decodes nothing: every call returns an empty script, and the radar page
 * loads without it.
 */
package com.plvwt;

import android.content.Context;

public final class PLVWT {
    private PLVWT() {
    }

    /** Would decode the given encoded script; returns an empty script. */
    public static String A3(Context context, String encoded, boolean flag) {
        return "";
    }

    /** Would return the built-in script of the given kind; returns an empty script. */
    public static String A2(int kind) {
        return "";
    }
}

/*
 * Holds a single font resource id as a compile-time int constant, which callers compile into
 * themselves.
 */
package com.syvitia.app.framework.wl;

public final class R$font {
    public static final int gilroy_medium_2 = 2131361792;
}

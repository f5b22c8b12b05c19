package com.google.common.reflect;

/**
 * The shrunk build's small holder base: one object slot (a) and the kind of holder it is, as
 * PangleNativeHolder uses it for the ad it shows.
 */
public class g_2 {
    public final int kind;
    public Object a;

    public g_2(int kind) {
        this.kind = kind;
    }
}

// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError: why a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What the stand-in reports when loads are set to no fill (standin.ads.AdStandIn.noFill). */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

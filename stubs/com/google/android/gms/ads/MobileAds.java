// Stand-in for AdMob's com.google.android.gms.ads.MobileAds: start-up and the settings that
// apply to all ads, kept for the process (the stand-in's test ads play no sound and are the
// same for test devices).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private static volatile boolean initialized;
    private static volatile boolean appMuted;
    private static volatile float appVolume = 1.0f;
    private static volatile RequestConfiguration requestConfiguration =
            new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}

// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdk: the SDK start. No network is reached;
// initializeSdk tells the listener on the main Looper, after the stand-in's load delay.
package com.applovin.sdk;

import android.content.Context;

import standin.ads.AdStandIn;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        AdStandIn.postDelayed(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()),
                AdStandIn.loadMillis);
    }
}

/*
 * Mutes the Mobile Ads SDK and sets its app volume to zero, but only when SdkInitializer reports
 * mute. Any exception is printed and then ignored.
 */
package com.jalvator.ads.adapter.a4g;

import com.google.android.gms.ads.MobileAds;

import app.sdk.SdkInitializer;

public final class MuteAppRunnable implements Runnable {

    @Override
    public final void run() {
        try {
            if(SdkInitializer.getInstance().isMute()) {
                MobileAds.setAppMuted(true);
                MobileAds.setAppVolume(0.0f);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.jalvator.ads.optActualAd.impl;

import com.jalvator.ads.admanager.log.AdLog;

import ad.show.ShowAdapter;
import registrar.InitCallback;
import registrar.InitError;

/**
 * One ad network of the app: its id, the ShowAdapter that makes its format adapters, and the
 * start-up of its SDK, which runs once.
 */
public abstract class AbstractAdPlatform {

    private volatile boolean initStarted;
    private volatile boolean initSucceed;

    public abstract void initPlatform(InitCallback callback);

    public abstract int getAdPlatformId();

    public abstract Class<? extends ShowAdapter> getShowAdapterClass();

    /** Starts the network's SDK unless it was started already. */
    public final synchronized void init() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        initPlatform(new InitCallback() {
            @Override
            public void onInitSuccess(int platformId) {
                initSucceed = true;
            }

            @Override
            public void onInitFailure(int platformId, InitError error) {
                AdLog.e("AdSDKLog", error.message);
            }
        });
    }

    public final boolean isInitSucceed() {
        return initSucceed;
    }
}

package com.jalvator.ads.adapter.max;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

import java.util.HashSet;
import java.util.Set;

import ad.show.ShowAdapter;
import app.ads.max.MaxAdProvider;
import appcontext.AppContextHolder;
import registrar.InitCallback;

/**
 * AppLovin MAX (network 20). MAX keeps one rewarded ad per ad unit, so it also records which ad
 * units have an ad loaded: a second adapter may not load the same one.
 */
public final class MaxPlatform extends AbstractAdPlatform {

    private final Set<String> loadedAdIds = new HashSet<>();

    @Override
    public void initPlatform(InitCallback callback) {
        Context context = AppContextHolder.getInstance().getContext();
        AppLovinSdk.getInstance(context).initializeSdk(configuration -> callback.onInitSuccess(getAdPlatformId()));
    }

    @Override
    public int getAdPlatformId() {
        return 20;
    }

    @Override
    public Class<? extends ShowAdapter> getShowAdapterClass() {
        return MaxAdProvider.class;
    }

    public synchronized boolean hasLoadedAdId(String adId) {
        return loadedAdIds.contains(adId);
    }

    public synchronized void addLoadedAdId(String adId) {
        loadedAdIds.add(adId);
    }

    public synchronized void removeLoadedAdId(String adId) {
        loadedAdIds.remove(adId);
    }
}

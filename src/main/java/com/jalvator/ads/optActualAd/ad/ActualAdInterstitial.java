package com.jalvator.ads.optActualAd.ad;

import android.content.Context;
import android.content.res.Configuration;

import com.jalvator.ads.ad.data.OptAdInfoInner;

import java.util.HashMap;

import ad.holder.AdHolder;
import ad.show.ShowAdapter;
import adapter.AdAdapter;
import adholder.InterstitialHolder;
import app.adbase.BaseManager;
import app.ads.manager.InterstitialAdManager;

/**
 * A full-screen ad instance: interstitial (2), rewarded (4), app-open (5) or rewarded
 * interstitial (6). Loaded ones wait in InterstitialAdManager; InterstitialShowController shows
 * them over an activity.
 */
public class ActualAdInterstitial extends ActualAd {

    public ActualAdInterstitial(Context context, String placementId, String sourceId, OptAdInfoInner info, AdListener adListener) {
        super(context, placementId, sourceId, info, adListener);
    }

    @Override
    protected AdAdapter createAdapter(ShowAdapter network) {
        // The networks' factories: loadAd makes the app-open adapter, destroyAd the rewarded one,
        // bidAd the interstitial one.
        switch (info.getAdType()) {
            case 5:
                return network.loadAd(this);
            case 4:
            case 6:
                return network.destroyAd(this);
            default:
                return network.bidAd(this);
        }
    }

    @Override
    protected void startLoad(AdAdapter adapter, HashMap<String, Object> extras) {
        if (info.getAdType() == 5) {
            // App-open ads are loaded for the screen's orientation: 1 portrait, 2 landscape.
            int orientation = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
            adapter.loadAd(orientation, info.getAdId(), extras);
        } else {
            adapter.loadAd(info.getAdId(), extras);
        }
    }

    @Override
    protected BaseManager<? extends AdHolder> pool() {
        return InterstitialAdManager.getInstance();
    }

    @Override
    protected void putInPool() {
        InterstitialAdManager.getInstance().putAd(placementId, new InterstitialHolder(this));
    }
}

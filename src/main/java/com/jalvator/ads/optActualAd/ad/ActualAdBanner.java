package com.jalvator.ads.optActualAd.ad;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;

import java.util.HashMap;

import ad.show.ShowAdapter;
import adapter.AdAdapter;

/**
 * A banner instance (ad types 1 and 8, sized by the configuration's banner size). Loaded ones
 * wait in AdManager; AdRenderer puts them in a container.
 */
public class ActualAdBanner extends ActualAd {

    public ActualAdBanner(Context context, String placementId, String sourceId, OptAdInfoInner info, AdListener adListener) {
        super(context, placementId, sourceId, info, adListener);
    }

    @Override
    protected AdAdapter createAdapter(ShowAdapter network) {
        // The networks' banner factory is named showAd.
        return network.showAd(this);
    }

    @Override
    protected void startLoad(AdAdapter adapter, HashMap<String, Object> extras) {
        adapter.loadAd(info.getAdId(), info.getBannerSize(), extras);
    }

    /** Shows the banner in the container on the given background colour. */
    public final void show(ViewGroup container, @ColorInt int color, OptAdRenderShowListener listener) {
        show(listener, () -> {
            container.setBackgroundColor(color);
            return adapter.showAd(container);
        });
    }
}

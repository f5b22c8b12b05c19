/*
 * Shows the next pooled ad of a placement inside a container. `show` takes a holder from
 * `AdManager` and renders it as a banner (using the colour) or as a native ad (using the layout),
 * passing the scene. It then releases the holder from the pool. If no holder is available, the
 * listener gets a no-ad failure and a load for the placement is requested.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdBanner;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import ad.holder.AdHolder;

public final class AdRenderer {

    public String placementId;
    /**
     * Holds the holder taken by the latest `show`, which is null when none was available.
     */
    public AdHolder adHolder;

    public AdRenderer(String placementId) {
        this.placementId = placementId;
    }

    public final IRenderView show(
        ViewGroup container,
        String scene,
        @ColorInt int color,
        @LayoutRes int layout,
        OptAdRenderShowListener listener
    ) {
        ActualAd renderAd = null;

        // Each call takes a different holder from the pool, because the one used here is released
        // below.
        adHolder = AdManager.getInstance().getAd(placementId);
        if(adHolder != null) {
            if(adHolder.actualAd instanceof ActualAdBanner) {
                ActualAdBanner bannerAd = (ActualAdBanner) adHolder.actualAd;
                renderAd = bannerAd;
                bannerAd.setScene(scene);
                bannerAd.show(container, color, listener);
            } else if(adHolder.actualAd instanceof ActualAdNative) {
                ActualAdNative nativeAd = (ActualAdNative) adHolder.actualAd;
                renderAd = nativeAd;
                nativeAd.setScene(scene);
                nativeAd.show(container, layout, listener);
            }
            // The holder is released even when its ad is neither banner nor native. In that case
            // nothing is shown and null is returned.
            AdManager.getInstance().onAdShown(adHolder);
        } else {
            if(listener != null) {
                listener.onAdShowFailed(null, new OptAdError(
                    OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getCode(), 0, OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD.getMsg()));
                // The reload sits inside the listener check, so a `show` without a listener
                // requests no new load.
                AdManager.getInstance().handleNoAd(placementId, listener);
            }
        }

        // The rendered ad is returned as the render view, or null when there was no holder or an
        // unknown ad type.
        return renderAd;
    }
}

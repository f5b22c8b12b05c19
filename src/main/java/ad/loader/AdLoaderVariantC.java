/*
 * Loads ads of one format through ThirdFormatAdLoader and picks, from the int given at
 * construction, the shared manager that holds the results. loadAd sets the inherited autoLoad flag
 * and listener before a load starts, and stopAutoLoad clears that flag again, so the two share
 * state. Every method switches on platform, but only getAdStrategy answers differently per value;
 * the others take their default branch for any value.
 */
package ad.loader;

import android.content.Context;

import adunit.AdLoadController;
import adunit.ThirdFormatAdLoader;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import com.jalvator.ads.optActualAd.ad.ActualAd;

import ad.holder.AdHolder;
import app.adbase.BaseManager;
import app.ads.AdManager;
import app.ads.manager.InterstitialAdManager;

public final class AdLoaderVariantC extends ThirdFormatAdLoader implements AdLoadController {
    /**
     * loop becomes autoLoad and l becomes the listener that getLoadListener returns. Both are
     * written before startLoad(false) runs, so anything that load reads sees the new values. A
     * second call replaces the earlier listener.
     */
    @Override
    public final void loadAd(boolean loop, OptAdLoadListener l) {
        switch (platform) {
            default:
                this.autoLoad = loop;
                this.loadListener = l;
                startLoad(false);
                break;
        }
    }

    /**
     * Returns the listener from the latest loadAd; before any loadAd call it is whatever the
     * inherited field holds.
     */
    @Override
    public final OptAdLoadListener getLoadListener() {
        switch (platform) {
            default:
                return this.loadListener;
        }
    }

    /**
     * Reads the ThirdFormatAdLoader constant, not per-instance state, so every platform value
     * reports the same type.
     */
    @Override
    public final int getAdType() {
        switch (platform) {
            default:
                return ThirdFormatAdLoader.AD_TYPE;
        }
    }

    /**
     * Like isLoadComplete below, this only forwards to the superclass, whatever platform holds.
     */
    @Override
    public final void putExtra(String key, Object value) {
        switch (platform) {
            default:
                super.putExtra(key, value);
                break;
        }
    }

    @Override
    public final boolean isLoadComplete() {
        switch (platform) {
            default:
                return super.isLoadComplete();
        }
    }

    @Override
    public final ActualAd createAdLoader(Context context, String adId, String sourceId, OptAdInfoInner info) {
        // Every value makes the instance for the ad's own type (ActualAd.create), with this
        // instance's adListener.
        switch (platform) {
            case 0:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            case 1:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            case 2:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            case 3:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            case 4:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            case 5:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
            default:
                return ActualAd.create(context, adId, sourceId, info, this.adListener);
        }
    }

    @Override
    public final BaseManager<? extends AdHolder> getAdStrategy() {
        // The pool of the format: full-screen formats (0 app-open, 2 interstitial, 4 rewarded,
        // 5 rewarded interstitial) wait in InterstitialAdManager, banners and natives in AdManager.
        switch (platform) {
            case 0:
                return InterstitialAdManager.getInstance();
            case 1:
                return AdManager.getInstance();
            case 2:
                return InterstitialAdManager.getInstance();
            case 3:
                return AdManager.getInstance();
            case 4:
                return InterstitialAdManager.getInstance();
            case 5:
                return InterstitialAdManager.getInstance();
            // Any value without a case, such as 9 or -1, lands here and gets AdManager.
            default:
                return AdManager.getInstance();
        }
    }

    /**
     * Clears autoLoad first and then cancels the pending load through the inherited
     * cancelPendingLoad; a later loadAd with loop true turns auto-loading back on.
     */
    @Override
    public final void stopAutoLoad() {
        switch (platform) {
            default:
                this.autoLoad = false;
                this.cancelPendingLoad();
                break;
        }
    }

    // The format whose pool getAdStrategy names: 0 app-open, 1 banner, 2 interstitial, 3 native,
    // 4 rewarded, 5 rewarded interstitial; 6 and above banners and natives.
    public final int platform;

    /**
     * platform is final and set only here, so the manager getAdStrategy picks stays fixed for the
     * object's life. It is assigned after super(str) returns, so code run from the superclass
     * constructor would read 0.
     */
    public AdLoaderVariantC(String str, int platform) {
        super(str);
        this.platform = platform;
    }
}

package ad.loader;

import android.content.Context;

import adunit.AdLoadController;
import adunit.SecondFormatAdLoader;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

import adsource.AdSourceLoader;
import adsource.FifthPlatformLoader;
import adsource.FirstPlatformLoader;
import adsource.FourthPlatformLoader;
import adsource.SecondPlatformLoader;
import adsource.SeventhPlatformLoader;
import adsource.SixthPlatformLoader;
import adsource.ThirdPlatformLoader;

/**
 * Binds one ad platform, chosen at construction and fixed for the instance's lifetime, to the
 * second ad format.
 */
public final class AdLoaderVariantB extends SecondFormatAdLoader implements AdLoadController {
    @Override
    public final void loadAd(boolean loop, OptAdLoadListener l) {
        // Every platform value takes this one branch, which stores the loop flag and listener
        // before startLoad(false) runs.
        switch (platform) {
            default:
                this.autoLoad = loop;
                this.loadListener = l;
                startLoad(false);
                break;
        }
    }

    @Override
    public final OptAdLoadListener getLoadListener() {
        switch (platform) {
            default:
                return this.loadListener;
        }
    }

    @Override
    public final int getAdType() {
        switch (platform) {
            default:
                // Reports the second format's type whatever the platform.
                return SecondFormatAdLoader.AD_TYPE;
        }
    }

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
    public final AdSourceLoader createAdLoader(Context context, String adId, String sourceId, OptAdInfoInner info) {
        // Values 0 to 5 pick one loader each, and negatives or anything above 5 fall to the last
        // loader. Each loader gets this instance's adListener.
        switch (platform) {
            case 0:
                return new FirstPlatformLoader(context, adId, sourceId, info, this.adListener);
            case 1:
                return new SecondPlatformLoader(context, adId, sourceId, info, this.adListener);
            case 2:
                return new ThirdPlatformLoader(context, adId, sourceId, info, this.adListener);
            case 3:
                return new FourthPlatformLoader(context, adId, sourceId, info, this.adListener);
            case 4:
                return new FifthPlatformLoader(context, adId, sourceId, info, this.adListener);
            case 5:
                return new SixthPlatformLoader(context, adId, sourceId, info, this.adListener);
            default:
                return new SeventhPlatformLoader(context, adId, sourceId, info, this.adListener);
        }
    }

    @Override
    public final strategy.AdStrategy getAdStrategy() {
        // Uses the same numbering as createAdLoader, so the loader and the strategy always belong
        // to one platform.
        switch (platform) {
            case 0:
                return firstplatform.FirstPlatformStrategy.getInstance();
            case 1:
                return secondplatform.SecondPlatformStrategy.getInstance();
            case 2:
                return thirdplatform.ThirdPlatformStrategy.getInstance();
            case 3:
                return fourthplatform.FourthPlatformStrategy.getInstance();
            case 4:
                return fifthplatform.FifthPlatformStrategy.getInstance();
            case 5:
                return sixthplatform.SixthPlatformStrategy.getInstance();
            default:
                return seventhplatform.SeventhPlatformStrategy.getInstance();
        }
    }

    @Override
    public final void stopAutoLoad() {
        // Clears the loop flag and cancels any pending load; a later loadAd call sets the flag
        // again.
        switch (platform) {
            default:
                this.autoLoad = false;
                this.cancelPendingLoad();
                break;
        }
    }

    // Selects the ad platform whose loader and strategy this instance uses; 6 and above pick the last one.
    public final int platform;

    public AdLoaderVariantB(String str, int platform) {
        super(str);
        this.platform = platform;
    }
}

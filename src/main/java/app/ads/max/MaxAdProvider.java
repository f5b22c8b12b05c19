package app.ads.max;

import android.app.Application;

import com.jalvator.ads.bid.BidLoseReason;
import com.jalvator.ads.optAdApi.bean.OptAdPlatform;

import ad.show.AdLoader;
import ad.show.ShowAdapter;
import adapter.AdAdapter;
import adapter.AdConfig;
import app.sdk.PlatformRegistry;

/**
 * The MAX adapters, by the format hooks of ShowAdapter: reportAd gives the native adapter,
 * destroyAd the rewarded one. MAX takes no bids here and has no other format.
 */
public final class MaxAdProvider extends ShowAdapter {

    @Override
    public AdAdapter reportAd(AdConfig adConfig) {
        return new MaxNativeAdapter(adConfig);
    }

    @Override
    public AdAdapter destroyAd(AdConfig adConfig) {
        return new MaxRewardedAdapter(adConfig);
    }

    @Override
    public AdAdapter loadAd(AdConfig adConfig) {
        return null;
    }

    @Override
    public AdAdapter showAd(AdConfig adConfig) {
        return null;
    }

    @Override
    public AdAdapter bidAd(AdConfig adConfig) {
        return null;
    }

    @Override
    public AdAdapter preloadAd(AdConfig adConfig) {
        return null;
    }

    @Override
    public String getAdNetworkName(String adKey) {
        return null;
    }

    @Override
    public Class<? extends AdLoader> getAdapterClass() {
        return null;
    }

    @Override
    public String getBidPrice(String adKey, double price) {
        return null;
    }

    @Override
    public String getLoseBid(String adKey, double price, BidLoseReason reason) {
        return null;
    }

    @Override
    public String getWinBid(String adKey, double price) {
        return null;
    }

    @Override
    public void initSdk(Application application) {
        // The platform starts the SDK once, however often it is asked.
        PlatformRegistry.getInstance().getPlatform(OptAdPlatform.MAX);
    }
}

/*
 * Plugs AdMob into the ShowAdapter framework; the adapter type returned is fixed per hook,
 * whatever the hook's name. Each call builds a fresh adapter for the given config: loadAd gives an
 * AppOpenAdapter, showAd a BannerAdapter, bidAd an InterstitialAdapter, destroyAd a RewardAdapter
 * and reportAd a NativeAdapter. The bid, win and lose hooks, preloadAd and getAdapterClass return
 * null, and initSdk does nothing, so callers get null from them.
 */
package app.ads.gms;

import android.app.Application;

import ad.show.AdLoader;
import ad.show.ShowAdapter;
import adapter.AdAdapter;
import adapter.AdConfig;
import com.jalvator.ads.bid.BidLoseReason;

public final class AdmobProvider extends ShowAdapter {

  @Override
  public String getAdNetworkName(String adKey) {
    // Returns the first entry of NetworkNames.names that adKey contains, so list order decides
    // between overlapping names; null when none matches.
    for (String networkName : NetworkNames.names) {
      if (adKey.contains(networkName)) {
        return networkName;
      }
    }
    return null;
  }

  @Override
  public String getBidPrice(String adKey, double d) {
    return null;
  }

  @Override
  public Class<? extends AdLoader> getAdapterClass() {
    return null;
  }

  @Override
  public String getLoseBid(String adKey, double d, BidLoseReason bidLoseReason) {
    return null;
  }

  @Override
  public String getWinBid(String adKey, double d) {
    return null;
  }

  @Override
  public AdAdapter preloadAd(AdConfig adTypeConfig) {
    return null;
  }

  @Override
  public void initSdk(Application application) {
  }

  @Override
  public AdAdapter loadAd(AdConfig adTypeConfig) {
    // No state is kept between calls, so two calls yield two independent adapters.
    return new AppOpenAdapter(adTypeConfig);
  }

  @Override
  public AdAdapter showAd(AdConfig adTypeConfig) {
    return new BannerAdapter(adTypeConfig);
  }

  @Override
  public AdAdapter bidAd(AdConfig adTypeConfig) {
    return new InterstitialAdapter(adTypeConfig);
  }

  @Override
  public AdAdapter destroyAd(AdConfig adTypeConfig) {
    return new RewardAdapter(adTypeConfig );
  }

  @Override
  public AdAdapter reportAd(AdConfig adConfig) {
    return new NativeAdapter(adConfig );
  }
}

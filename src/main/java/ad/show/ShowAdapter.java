/*
 * Base for a channel's show adapter. The ad operations each take an AdConfig and return an
 * AdAdapter, and the bid methods build strings from an ad key and a price. getAdapterInstance
 * lazily supplies the matching AdLoader.
 */
package ad.show;

import android.app.Application;

import com.jalvator.ads.bid.BidLoseReason;
import adapter.AdAdapter;
import adapter.AdConfig;

public abstract class ShowAdapter {
   public AdLoader adapterInstance;

   public abstract AdAdapter bidAd(AdConfig typeConfig);

   public abstract AdAdapter destroyAd(AdConfig typeConfig);

   public abstract String getAdNetworkName(String adKey);

   public abstract Class<? extends AdLoader> getAdapterClass();

   public abstract String getBidPrice(String adKey, double price);

   public abstract String getLoseBid(String adKey, double price, BidLoseReason reason);

   public abstract String getWinBid(String adKey, double price);

   public abstract void initSdk(Application application);

   public abstract AdAdapter loadAd(AdConfig typeConfig);

   public abstract AdAdapter preloadAd(AdConfig typeConfig);

   public abstract AdAdapter reportAd(AdConfig adConfig);

   public abstract AdAdapter showAd(AdConfig adId);

   /**
    * Synchronized so that concurrent callers share one loader. If reflective creation throws, the
    * exception is swallowed, null is returned, and the next call retries.
    */
   public final synchronized AdLoader getAdapterInstance() {
      if (this.adapterInstance == null) {
         try {
            Class<? extends AdLoader> aClass = this.getAdapterClass();
            Object instance = aClass.newInstance();
            this.adapterInstance = (AdLoader)instance;
         } catch (Exception ignored) {
         }
      }

      return this.adapterInstance;
   }
}

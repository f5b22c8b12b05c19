/*
 * Bridges AdConfig callbacks onto one ActualAdNative. Each event received through the AdConfig
 * interface is passed straight to the matching method of the wrapped ad with the same arguments,
 * so the ad's own state handling decides what happens.
 */
package ad.show;

import androidx.annotation.Nullable;

import com.jalvator.ads.ad.model.AdPaid;
import com.jalvator.ads.optActualAd.ad.ActualAd;
import com.jalvator.ads.optActualAd.ad.ActualAdNative;
import adapter.AdConfig;

public final class NativeAdListener2 implements AdConfig {
   /**
    * The ad that every callback is routed to; it is set once in the constructor.
    */
   public final ActualAdNative ad;

   public NativeAdListener2(ActualAdNative ad) {
      this.ad = ad;
   }

   @Override
   public final void onAdClicked() {
      ad.onAdClicked();
   }

   @Override
   public final void onAdChanged() {
      // Change notices have no method on the ad itself. They go to its adListener, with the ad as
      // the argument, and are dropped when no listener is set.
      if (ad.adListener != null) {
         ad.adListener.onAdChanged(ad);
      }
   }

   @Override
   public final void onAdEvent(int eventType) {
      ad.onAdEvent(eventType);
   }

   @Override
   public final void onAdImpression(@Nullable AdPaid adPaid) {
      ad.onAdImpression(adPaid);
   }

   @Override
   public final void onAdShown() {
      ad.onAdShown();
   }

   @Override
   public final void onShowFailed(int adsErrorType, int errorCode, String errorMsg) {
      ad.onShowFailed(adsErrorType, errorCode, errorMsg);
   }

   @Override
   public final void onEcpmUpdated(double value) {
      ad.onEcpmUpdated(value);
   }

   @Override
   public final void onAdPaid(AdPaid adPaid) {
      ad.onAdPaid(adPaid);
   }

   @Override
   public final void onLoadFailed(int adsErrorType, int errorCode, String errorMsg) {
      ad.onLoadFailed(adsErrorType, errorCode, errorMsg);
   }

   @Override
   public final void onAdLoaded() {
      ad.onAdLoaded();
   }

   @Override
   public final void onAdClosed() {
      ad.onAdClosed();
   }
}

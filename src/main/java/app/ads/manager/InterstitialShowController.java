/*
 * Shows the interstitial held for one placement and turns each failure into an error code. showAd
 * takes a holder from InterstitialAdManager and keeps it in the ad field. It refuses platform ids
 * 4 and 6 while the app is not flagged as foregrounded, then sets the scene, records the request,
 * attaches the listener and calls the adapter. Once past that background test, the holder goes
 * back through releaseAd whether the show succeeded or not.
 */
package app.ads.manager;

import adapter.AdAdapter;
import ad.holder.AdHolder;
import adholder.InterstitialHolder;

import android.app.Activity;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import app.sdk.SdkInitializer;
import app.lifecycle.ActivityTracker;
import tracking.AdTracker;

public final class InterstitialShowController {

    public String placementId;
    public InterstitialHolder ad;

    public InterstitialShowController(String placementId) {
        this.placementId = placementId;
    }

    /**
     * Returns the interstitial only when the adapter's show call succeeds. Every failure returns
     * null and is reported through the listener or the ad's onShowFailed.
     */
    public final IRenderView showAd(Activity activity, String scene, OptAdShowListener optAdShowListener) {
        InterstitialHolder holder = InterstitialAdManager.getInstance().getAd(this.placementId);
        this.ad = holder;
        ActualAdInterstitial shownAd = null;
        if (holder != null) {
            OptAdInfoInner adInfo = holder.adInfo;
            if (adInfo != null) {
                int platformId = adInfo.getPlatformId();
                // Platform ids 4 and 6 are blocked while ActivityTracker has not flagged the
                // foreground; this return comes before releaseAd, so the holder is not handed back
                // on this path.
                if ((platformId == 4 || platformId == 6) && !ActivityTracker.foregroundNotified) {
                    if (optAdShowListener != null) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_BACKGROUND_SHOW;
                        optAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
                    }
                    return null;
                }
            }
            // When adInfo is null the background test is skipped and showing goes on.
            AdHolder adHolder = this.ad;
            ((ActualAdInterstitial) adHolder.actualAd).setScene(scene);
            ActualAdInterstitial interstitial = (ActualAdInterstitial) adHolder.actualAd;
            // onShowRequested and trackShow run before any readiness check, so a show attempt is
            // recorded even when it then fails.
            interstitial.onShowRequested();
            AdTracker.trackShow(interstitial.scene, interstitial.info);
            interstitial.showListener = optAdShowListener;
            // Show needs the platform initialised, the ad loaded and not expired. The else-if chain
            // reports the first failing check, in that order.
            if (SdkInitializer.getInstance().isPlatformInitSucceed(interstitial.info.getPlatformId()) && interstitial.isLoaded() && !interstitial.isExpired()) {
                AdAdapter adAdapter = interstitial.adapter;
                // A null adapter and a false return from showAd both land here; the inner test
                // tells them apart to pick IS_NULL or CALL_SHOW_ERROR.
                if (adAdapter == null || !adAdapter.showAd(activity)) {
                    if (interstitial.adapter == null) {
                        OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_IS_NULL;
                        interstitial.onShowFailed(errorEnum.getCode(), 0, errorEnum.getMsg());
                    } else {
                        OptAdErrorEnum errorEnum2 = OptAdErrorEnum.ERROR_SHOW_ERROR_CALL_SHOW_ERROR;
                        interstitial.onShowFailed(errorEnum2.getCode(), 0, errorEnum2.getMsg());
                    }
                } else {
                    shownAd = interstitial;
                }
            } else if (!SdkInitializer.getInstance().isPlatformInitSucceed(interstitial.info.getPlatformId())) {
                OptAdErrorEnum errorEnum3 = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_INIT;
                interstitial.onShowFailed(errorEnum3.getCode(), 0, errorEnum3.getMsg());
            } else if (!interstitial.isLoaded()) {
                OptAdErrorEnum errorEnum4 = OptAdErrorEnum.ERROR_SHOW_ERROR_NOT_LOAD;
                interstitial.onShowFailed(errorEnum4.getCode(), 0, errorEnum4.getMsg());
            } else if (interstitial.isExpired()) {
                OptAdErrorEnum errorEnum5 = OptAdErrorEnum.ERROR_SHOW_ERROR_IS_EXPIRED;
                interstitial.onShowFailed(errorEnum5.getCode(), 0, errorEnum5.getMsg());
            }
            // Reached after success and after every check failure, so any attempted show releases
            // the holder.
            InterstitialAdManager.getInstance().releaseAd(this.ad);
        } else if (optAdShowListener != null) {
            OptAdErrorEnum errorEnum6 = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            optAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum6.getCode(), 0, errorEnum6.getMsg()));
        }
        return shownAd;
    }
}

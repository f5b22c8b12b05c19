/*
 * Shows one of two ads in fixed priority, with no eCPM comparison. The first ad is used if its
 * no-argument isReady() returns info, otherwise the second; if neither is ready, the listener gets
 * the no-ad error. One overload puts full-screen ads on an Activity, the other puts rendered ads
 * into a ViewGroup. Both call shouldShow on the chosen ad and then dispatch on type code plus
 * concrete class, with the same pairings as OptPriceCompareHelper.
 */
package com.jalvator.ads.optAdApi.helper;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.jalvator.ads.optAdApi.ad.IOptAd;
import com.jalvator.ads.optAdApi.ad.OptAppOpen;
import com.jalvator.ads.optAdApi.ad.OptBanner;
import com.jalvator.ads.optAdApi.ad.OptInterstitial;
import com.jalvator.ads.optAdApi.ad.OptMixBannerNative;
import com.jalvator.ads.optAdApi.ad.OptNative;
import com.jalvator.ads.optAdApi.ad.OptReward;
import com.jalvator.ads.optAdApi.ad.OptRewardInterstitial;
import com.jalvator.ads.optAdApi.bean.OptAdError;
import com.jalvator.ads.optAdApi.bean.OptAdErrorEnum;
import com.jalvator.ads.optAdApi.bean.OptAdInfo;
import com.jalvator.ads.optAdApi.listener.OptAdRenderShowListener;
import com.jalvator.ads.optAdApi.listener.OptAdShowListener;
import com.jalvator.ads.optAdApi.renderview.IRenderView;

import adcore.AdConstants;

/**
 * 这是一个广告替停页工具的封装类(简单版比价)
 */
public class OptSubstituteHelper {
    //显示全屏类型的广告
    public static IRenderView show(Activity activity, IOptAd mAd1, IOptAd mAd2, String placementId, OptAdShowListener listener) {

        IOptAd iOptAd = null;

        IRenderView renderView = null;
        // mAd1 must be non-null, and so must mAd2 whenever mAd1 is not ready, since isReady is
        // called on them unchecked. Readiness here ignores placementId, unlike the price-compare
        // helper.
        OptAdInfo optAdInfo = mAd1.isReady();
        if (optAdInfo == null) {
            optAdInfo = mAd2.isReady();
            if (optAdInfo == null) {
                iOptAd = null;
            } else {
                iOptAd = mAd2;
            }
        } else {
            iOptAd = mAd1;
        }

        // Only the chosen ad gets shouldShow. When neither ad is ready, neither is marked, and the
        // caller only receives the no-ad error.
        if (iOptAd != null) {
            iOptAd.shouldShow(placementId);
        } else {
            notifyErrorByNoAd(listener);
            return null;
        }

        // A code and class that don't match report the unsupported-type error, after shouldShow
        // has already run.
        int adType = iOptAd.getAdType();
        if (adType == 5 && iOptAd instanceof OptAppOpen) {
            OptAppOpen optAppOpen = (OptAppOpen) iOptAd;
            optAppOpen.show(activity, placementId, listener);
        } else if (adType == 2 && iOptAd instanceof OptInterstitial) {
            OptInterstitial optInterstitial = (OptInterstitial) iOptAd;
            renderView = optInterstitial.show(activity, placementId, false, listener);
        } else if (adType == 4 && iOptAd instanceof OptReward) {
            OptReward optReward = (OptReward) iOptAd;
            optReward.show(activity, placementId, listener);
        } else if (adType == 6 && iOptAd instanceof OptRewardInterstitial) {
            OptRewardInterstitial optRewardInterstitial = (OptRewardInterstitial) iOptAd;
            optRewardInterstitial.show(activity, placementId, listener);
        } else {
            if (listener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_SUPPORT_COMPARE_TYPE;
                listener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
        }

        // This is non-null only when the interstitial branch ran.
        return renderView;
    }

    //显示渲染类型的广告(OptBanner、OptNative、OptMixBannerNative)
    public static IRenderView show(ViewGroup viewGroup, IOptAd mAd1, IOptAd mAd2, //入参
                                   String placementId, @ColorInt int customId, @LayoutRes int resLayout,
                                   OptAdRenderShowListener optAdRenderShowListener) {//监听
        IOptAd iOptAd = null;

        IRenderView renderView = null;
        // Same two-step fallback as the full-screen overload. The chosen ad must be a native,
        // banner or mixed type, or the dispatch ends in the unsupported-type error.
        OptAdInfo optAdInfo = mAd1.isReady();
        if (optAdInfo == null) {//第一个广告不可用时使用第二个广告
            optAdInfo = mAd2.isReady();
            if (optAdInfo == null) {
                iOptAd = null;
            } else {
                iOptAd = mAd2;
            }
        } else {
            iOptAd = mAd1;
        }

        if (iOptAd != null) {
            iOptAd.shouldShow(placementId);
        } else {
            notifyErrorByNoAd(optAdRenderShowListener);
            return null;
        }

        // Banner accepts codes 1 and 8, and resLayout reaches only the native and mixed branches.
        int adType = iOptAd.getAdType();
        if (adType == 3 && iOptAd instanceof OptNative) {
            OptNative optNative = (OptNative) iOptAd;
            renderView = optNative.show(viewGroup, placementId, resLayout, optAdRenderShowListener);
        } else if ((adType == 1 || adType == 8)
                && iOptAd instanceof OptBanner) {
            OptBanner optBanner = (OptBanner) iOptAd;
            renderView = optBanner.show(viewGroup, placementId, optAdRenderShowListener);
        } else if (adType == 7 && iOptAd instanceof OptMixBannerNative) {
            OptMixBannerNative optMixBannerNative = (OptMixBannerNative) iOptAd;
            renderView = optMixBannerNative.show(viewGroup, placementId, AdConstants.DEFAULT_POSITION, resLayout, optAdRenderShowListener);
        } else {
            if (optAdRenderShowListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_SUPPORT_COMPARE_TYPE;
                optAdRenderShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
        }
        return renderView;
    }

    /**
     * Same no-ad reporter as in the price-compare helper. It also receives the render listener.
     */
    private static void notifyErrorByNoAd(OptAdShowListener optAdShowListener) {
        if (optAdShowListener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            optAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
    }
}

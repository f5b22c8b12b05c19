/*
 * Shows the highest-eCPM ready ad from a caller's list. One entry point puts full-screen ads on an
 * Activity and the other puts rendered ads into a ViewGroup. Each sorts the caller's list in
 * place, best eCPM first, with a comparator that queries isReady(placementId), then checks the top
 * entry again. It calls shouldShow on the chosen ad, or on the list's original first ad when the
 * top entry is not ready, and then calls the show method of the matching concrete class. No-ad and
 * unsupported-type outcomes go to the listener's onAdShowFailed with a null first argument instead
 * of being thrown.
 */
package com.jalvator.ads.optAdApi.helper;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.ad.IOptAd;
import com.jalvator.ads.optAdApi.ad.IOptAdRender;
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

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adcore.AdConstants;

/**
 * 这是一个广告比价工具的封装类
 */
public class OptPriceCompareHelper {

    //显示全屏类型的广告
    public static IRenderView show(Activity activity, List<IOptAd> optAdList, String placementId, OptAdShowListener optAdShowListener) {

        //如果为空，则通知上层没有广告
        //这是非渲染类型的广告，不需要ViewGroup和ColorInt等参数
        if (activity == null || optAdList.isEmpty()) {
            // A missing Activity or an empty list ends here with the no-ad error. The list itself
            // must be non-null, because isEmpty is called on it directly.
            notifyErrorByNoAd(optAdShowListener);
            return null;
        }

        //记录排序前的第一个广告
        IOptAd firstOptAd = optAdList.get(0);

        //开始排序
        List<IOptAd> optAds = sortByEcpm(optAdList, placementId);

        // Logging only. It uses the no-argument isReady(), not the placement-specific one the sort
        // relied on, and skips entries that return null.
        for (IOptAd optAd : optAds) {
            OptAdInfo optAdInfo = optAd.isReady();
            if (optAdInfo != null) {
                AdLog.d("interface", "[比价排序后] ECPM：" + optAdInfo.getEcpm()
                        + " 场景Id：" + placementId + " 信息：" + optAdInfo.getMainInfo());
            }
        }

        //如果排序完为空，则通知上层没有广告
        if (optAds.isEmpty()) {
            notifyErrorByNoAd(optAdShowListener);
            return null;
        }

        IRenderView iRenderView = null;
        // sortByEcpm returns the same list object it was given, now reordered. Index 0 is
        // therefore the best-scoring entry, and null or not-ready entries sit at the end.
        IOptAd selectOptAd = optAds.get(0);
        //判断是否可用
        OptAdInfo optAdInfo = selectOptAd.isReady(placementId);
        // With the comparator's ordering, a null here means no entry was ready at sort time.
        // shouldShow then goes to the entry that was first before sorting, which is why it was
        // captured before the in-place sort.
        if (optAdInfo == null) {
            if (firstOptAd != null) {
                firstOptAd.shouldShow(placementId);
            }
            notifyErrorByNoAd(optAdShowListener);
            return null;
        }

        // shouldShow runs before the type dispatch, so it has already run even when the type below
        // turns out to be unsupported.
        selectOptAd.shouldShow(placementId);

        // Each branch needs both the numeric type code and the matching class. A code paired with
        // the wrong class, or any other code, falls through to the unsupported-type error.
        int adType = selectOptAd.getAdType();
        if (adType == 5 && selectOptAd instanceof OptAppOpen) {
            OptAppOpen optAppOpen = (OptAppOpen) selectOptAd;
            optAppOpen.show(activity, placementId, optAdShowListener);
        } else if (adType == 2
                && selectOptAd instanceof OptInterstitial) {
            OptInterstitial optInterstitial = (OptInterstitial) selectOptAd;
            iRenderView = optInterstitial.show(activity, placementId, false, optAdShowListener);
        } else if (adType == 4 && selectOptAd instanceof OptReward) {
            OptReward optReward = (OptReward) selectOptAd;
            optReward.show(activity, placementId, optAdShowListener);
        } else if (adType == 6
                && selectOptAd instanceof OptRewardInterstitial) {
            OptRewardInterstitial optRewardInterstitial = (OptRewardInterstitial) selectOptAd;
            optRewardInterstitial.show(activity, placementId, optAdShowListener);
        } else {
            if (optAdShowListener != null) {
                OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_SUPPORT_COMPARE_TYPE;
                optAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
            }
        }
        // This is non-null only when the interstitial branch ran. The other full-screen branches
        // leave it null even after calling show.
        return iRenderView;
    }

    //显示渲染类型的广告
    public static IRenderView show(ViewGroup viewGroup, List<IOptAdRender> optAdRenderList, String placementId, //入参
                                   @ColorInt int customId, @LayoutRes int resLayout, OptAdRenderShowListener optAdRenderShowListener) {

        // Same flow as the full-screen overload, but for ads placed into viewGroup. The render
        // listener is accepted by notifyErrorByNoAd, so it is a subtype of OptAdShowListener.
        if (viewGroup == null || optAdRenderList.isEmpty()) {
            notifyErrorByNoAd(optAdRenderShowListener);
            return null;
        }

        //记录比价前的第一个广告
        IOptAdRender firstOptAdRender = optAdRenderList.get(0);

        //按照ECPM从高到低进行排序
        List<IOptAdRender> renderList = sortByRenderTypeEcpm(optAdRenderList, placementId);

        if (renderList.isEmpty()) {
            //如果为空，则通知上层没有广告
            notifyErrorByNoAd(optAdRenderShowListener);
            return null;
        }

        IRenderView renderView = null;
        // This is the highest-scoring entry after sortByRenderTypeEcpm reordered the caller's list
        // in place.
        IOptAdRender optAdRender = renderList.get(0);
        //判断是否可用
        OptAdInfo optAdInfo = optAdRender.isReady(placementId);
        // When the best entry is not ready, shouldShow goes to the pre-sort first entry, the same
        // fallback as the full-screen overload.
        if (optAdInfo == null) {
            if (firstOptAdRender != null) {
                firstOptAdRender.shouldShow(placementId);
            }
            notifyErrorByNoAd(optAdRenderShowListener);
            return null;
        }

        optAdRender.shouldShow(placementId);

        // Banner accepts two type codes, and resLayout reaches only the native and mixed branches.
        // The mixed branch also passes AdConstants.DEFAULT_POSITION as its position argument.
        int adType = optAdRender.getAdType();
        if (adType == 3 && optAdRender instanceof OptNative) {
            OptNative optNative = (OptNative) optAdRender;
            renderView = optNative.show(viewGroup, placementId, resLayout, optAdRenderShowListener);
        } else if ((adType == 1 || adType == 8)
                && optAdRender instanceof OptBanner) {
            OptBanner optBanner = (OptBanner) optAdRender;
            renderView = optBanner.show(viewGroup, placementId, optAdRenderShowListener);
        } else if (adType == 7 && optAdRender instanceof OptMixBannerNative) {
            OptMixBannerNative optMixBannerNative = (OptMixBannerNative) optAdRender;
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
     * Reports ERROR_SHOW_ERROR_NO_AD with a null ad and 0 as the middle OptAdError argument. With
     * a null listener, every failure path in this class stays silent.
     */
    private static void notifyErrorByNoAd(OptAdShowListener optAdShowListener) {
        if (optAdShowListener != null) {
            OptAdErrorEnum errorEnum = OptAdErrorEnum.ERROR_SHOW_ERROR_NO_AD;
            optAdShowListener.onAdShowFailed(null, new OptAdError(errorEnum.getCode(), 0, errorEnum.getMsg()));
        }
    }

    /**
     * 全屏广告直接按照ecpm排序即可
     */
    private static List<IOptAd> sortByEcpm(List<IOptAd> adList, String placementId) {
        // A null list gives back null. The show methods never reach this with null, since they
        // call isEmpty first.
        if (adList == null) {
            return null;
        }
        //开始排序
        Collections.sort(adList, new Comparator<IOptAd>() {
            // isReady(placementId) runs on both sides of every comparison, so it is called many
            // times per sort. It must answer consistently during the sort for the ordering to
            // hold.
            @Override
            public int compare(IOptAd optAd, IOptAd t1) {
                // Entries that are null or not ready for this placement score -1.0. That is below
                // any eCPM greater than -1.0, so they sort after ready ones.
                double ecpm1 = -1.0;
                double ecpm2 = -1.0;

                OptAdInfo optAdInfo1 = null;
                if (optAd != null) {
                    optAdInfo1 = optAd.isReady(placementId);
                }
                if (optAdInfo1 != null) {
                    ecpm1 = optAdInfo1.getEcpm();
                }

                OptAdInfo optAdInfo2 = null;
                if (t1 != null) {
                    optAdInfo2 = t1.isReady(placementId);
                }
                if (optAdInfo2 != null) {
                    ecpm2 = optAdInfo2.getEcpm();
                }

                // The sign of ecpm2 - ecpm1 gives a descending order. For 1.5 and 2.0 the
                // difference is 0.5, so 1 is returned and the 2.0 ad goes first; a not-ready ad
                // against 0.8 gives 1.8 and lands after it. Equal scores return 0, and
                // Collections.sort is stable, so ties keep their incoming order.
                double compare = ecpm2 - ecpm1;
                if (compare > 0) {
                    return 1;
                } else if (compare < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        return adList;
    }

    /**
     * 按照ecpm进行排序,数字越大优先级越高
     */
    private static List<IOptAdRender> sortByRenderTypeEcpm(List<IOptAdRender> adList, String placementId) {
        if (adList == null) {
            return null;
        }
        //开始排序
        Collections.sort(adList, new Comparator<IOptAdRender>() {

            // Same scoring and descending rule as sortByEcpm, applied to render ads with the same
            // -1.0 score for null or not-ready entries.
            @Override
            public int compare(IOptAdRender optAdRender, IOptAdRender t1) {
                double ecpm1 = -1.0;
                double ecpm2 = -1.0;

                OptAdInfo optAdInfo1 = null;
                if (optAdRender != null) {
                    optAdInfo1 = optAdRender.isReady(placementId);
                }
                if (optAdInfo1 != null) {
                    ecpm1 = optAdInfo1.getEcpm();
                }

                OptAdInfo optAdInfo2 = null;
                if (t1 != null) {
                    optAdInfo2 = t1.isReady(placementId);
                }
                if (optAdInfo2 != null) {
                    ecpm2 = optAdInfo2.getEcpm();
                }
                double compare = ecpm2 - ecpm1;
                if (compare > 0) {
                    return 1;
                } else if (compare < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }

        });

        return adList;
    }

}

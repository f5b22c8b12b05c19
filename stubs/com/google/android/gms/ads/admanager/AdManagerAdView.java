// Stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerAdView: a banner that
// loads a plain "Test ad" label with no network (or no fill), later on the main Looper. The
// impression (and a paid event of value 0) comes when the loaded banner is on screen; a tap on
// it is the click and opens the ad (nothing opens, so nothing closes).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import standin.ads.AdStandIn;

public class AdManagerAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    /** Counts loads, so callbacks of an older load or of a destroyed banner are dropped. */
    private int loadCount;
    private boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The first size is the one the test ad takes. */
    public void setAdSizes(AdSize... adSizes) {
        if (adSizes.length > 0) {
            adSize = adSizes[0];
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void loadAd(AdManagerAdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on AdManagerAdView before loadAd is called.");
        }
        final int load = ++loadCount;
        AdStandIn.load(() -> {
            if (load != loadCount || destroyed) {
                return;
            }
            removeAllViews();
            TextView label = AdStandIn.label(getContext());
            float density = getResources().getDisplayMetrics().density;
            addView(label, (int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density));
            label.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            AdStandIn.whenAttached(this, () -> {
                if (load != loadCount || destroyed) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                if (paidListener != null) {
                    paidListener.onPaidEvent(AdValue.testAdValue());
                }
            });
        }, () -> {
            if (load == loadCount && !destroyed && adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

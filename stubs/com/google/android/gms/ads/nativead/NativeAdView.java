// Stand-in for AdMob's com.google.android.gms.ads.nativead.NativeAdView: the plain container a
// native ad is bound to. setNativeAd makes the registered asset views the ad: a tap on one is
// the click, the impression comes when the container is on screen, the media view shows the
// words "Test ad", and a small "AdChoices" mark goes in the top corner.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdStandIn;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View advertiserView;
    private MediaView mediaView;
    private View adChoicesView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    /** The AdChoices mark, once an ad is bound. */
    public View getAdChoicesView() {
        return adChoicesView;
    }

    public void setNativeAd(final NativeAd ad) {
        nativeAd = ad;
        if (adChoicesView == null) {
            TextView mark = new TextView(getContext());
            mark.setText("AdChoices");
            mark.setTextSize(10);
            mark.setTextColor(Color.rgb(0x20, 0x20, 0x20));
            addView(mark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            adChoicesView = mark;
        }
        if (mediaView != null) {
            mediaView.showTestContent();
        }
        View.OnClickListener click = v -> {
            if (nativeAd == ad) {
                ad.click();
            }
        };
        for (View asset : new View[]{headlineView, bodyView, callToActionView, iconView, advertiserView, mediaView}) {
            if (asset != null) {
                asset.setOnClickListener(click);
            }
        }
        AdStandIn.whenAttached(this, () -> {
            if (nativeAd == ad) {
                ad.recordImpression();
            }
        });
    }
}

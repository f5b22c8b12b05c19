// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData: the assets of
// a test native ad. Texts are plain, the media view is a "Test ad" label, the logo a small "AD"
// mark; the test ad has no icon image, so nothing is fetched.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdStandIn;

public class PAGNativeAdData {
    private final View mediaView;
    private final View adLogoView;

    PAGNativeAdData(Context context) {
        FrameLayout media = new FrameLayout(context);
        media.addView(AdStandIn.label(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        media.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mediaView = media;
        TextView logo = new TextView(context);
        logo.setText("AD");
        logo.setTextSize(10);
        logo.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        adLogoView = logo;
    }

    public String getTitle() {
        return AdStandIn.TEXT;
    }

    public String getDescription() {
        return "A plain test ad, shown without a network.";
    }

    public String getButtonText() {
        return "Open";
    }

    public View getMediaView() {
        return mediaView;
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public View getAdLogoView() {
        return adLogoView;
    }
}

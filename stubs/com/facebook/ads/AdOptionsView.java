// Stand-in for Meta Audience Network's com.facebook.ads.AdOptionsView: a small plain label
// marking the ad, in place of the AdChoices icon.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        TextView mark = new TextView(context);
        mark.setText("AdChoices");
        mark.setTextSize(10);
        mark.setTextColor(Color.rgb(0x20, 0x20, 0x20));
        addView(mark);
    }
}

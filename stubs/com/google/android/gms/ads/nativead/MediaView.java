// Stand-in for AdMob's com.google.android.gms.ads.nativead.MediaView: a plain box that shows
// the words "Test ad" once a native ad is bound to its NativeAdView (no image or video is
// fetched).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import standin.ads.AdStandIn;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    void showTestContent() {
        if (getChildCount() == 0) {
            addView(AdStandIn.label(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }
}

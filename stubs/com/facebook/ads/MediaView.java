// Stand-in for Meta Audience Network's com.facebook.ads.MediaView: a plain box that shows the
// words "Test ad" once a native ad is registered with it (no image or video is fetched).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.ads.AdStandIn;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showTestContent() {
        if (getChildCount() == 0) {
            addView(AdStandIn.label(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}

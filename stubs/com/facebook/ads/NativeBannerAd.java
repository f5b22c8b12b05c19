// Stand-in for Meta Audience Network's com.facebook.ads.NativeBannerAd: a native banner with
// plain test texts (see NativeAdBase); the whole registered view is clickable.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView adIconView) {
        register(view, Collections.singletonList(view), adIconView);
    }
}

// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView: holds the app's
// layout (the binder's main view) and, when a native test ad is rendered into it, fills the
// bound views: texts, a grey icon, the words "Test ad" in the media box and a small "AdChoices"
// mark in the options box.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdStandIn;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.mainView != null) {
            addView(binder.mainView);
        }
    }

    /** Fills the bound views and returns the ones a tap on which is a click. */
    List<View> bind(MaxNativeAd ad) {
        List<View> clickable = new ArrayList<>();
        setText(binder.titleTextViewId, ad.getTitle(), clickable);
        setText(binder.bodyTextViewId, ad.getBody(), clickable);
        setText(binder.callToActionButtonId, ad.getCallToAction(), clickable);
        View icon = find(binder.iconImageViewId);
        if (icon instanceof ImageView) {
            ((ImageView) icon).setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.rgb(0x9e, 0x9e, 0x9e)));
            clickable.add(icon);
        }
        View media = find(binder.mediaContentViewGroupId);
        if (media instanceof ViewGroup) {
            ((ViewGroup) media).removeAllViews();
            ((ViewGroup) media).addView(AdStandIn.label(getContext()), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            clickable.add(media);
        }
        View options = find(binder.optionsContentViewGroupId);
        if (options instanceof ViewGroup) {
            TextView mark = new TextView(getContext());
            mark.setText("AdChoices");
            mark.setTextSize(10);
            mark.setTextColor(Color.rgb(0x20, 0x20, 0x20));
            ((ViewGroup) options).removeAllViews();
            ((ViewGroup) options).addView(mark);
        }
        return clickable;
    }

    private void setText(int id, String text, List<View> clickable) {
        View view = find(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            clickable.add(view);
        }
    }

    private View find(int id) {
        return id == View.NO_ID ? null : findViewById(id);
    }
}

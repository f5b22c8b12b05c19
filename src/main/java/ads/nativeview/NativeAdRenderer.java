/*
 * Inflates a caller-supplied layout and wraps it in a NativeAdView2 whose slots point at the
 * layout's title, description, icon, choices, button, media and flag views. It then swaps that
 * wrapper into the container, centered, and hands it to the ad adapter to fill and show.
 */
package ads.nativeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvator.ads.R;
import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView;
import com.jalvator.ads.optAdApi.nativeview.AdIconView;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

import adapter.AdAdapter;

public final class NativeAdRenderer {
    /**
     * Here view is a layout resource id, not a View, and the result is whatever ad.showAd reports.
     */
    public static boolean render(AdAdapter ad, ViewGroup container, int view) {
        View inflate = LayoutInflater.from(container.getContext()).inflate(view, null);
        NativeAdView2 adView = new NativeAdView2(container.getContext());
        // An id missing from the layout yields null, which the NativeAdView2 text setters
        // tolerate.
        TextView adTitle = inflate.findViewById(R.id.ad_title);
        TextView adDec = inflate.findViewById(R.id.ad_desc);
        Button adTvAction = inflate.findViewById(R.id.ad_btn);
        MediaView adMediaView = inflate.findViewById(R.id.ad_media);
        AdIconView adIcon = inflate.findViewById(R.id.ad_icon_media);
        AdChoicesView adChoicesView = inflate.findViewById(R.id.native_ad_choices_view);
        TextView adBadgeTag = inflate.findViewById(R.id.ad_flag);
        // This must come before the resize below: the layout was inflated with a null root, so
        // getLayoutParams() is only non-null once addView has given it default params from adView.
        adView.addView(inflate);
        adView.setTitleView(adTitle);
        adView.setDescView(adDec);
        adView.setAdIconView(adIcon);
        adView.setAdChoicesView(adChoicesView);
        adView.setCallToActionView(adTvAction);
        adView.setMediaView(adMediaView);
        adView.setAdFlagView(adBadgeTag);
        // Clears any earlier ad so the container holds only this wrapper.
        container.removeAllViews();
        inflate.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        inflate.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The wrapper is sized to its content and centered inside the container.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(adView, param);
        return ad.showAd(adView);
    }
}

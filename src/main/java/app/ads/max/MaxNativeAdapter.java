/*
 * Renders an already-loaded AppLovin MAX native ad into the host NativeAdView2 by taking the
 * host's first child layout, wrapping it, and binding the host's title, body, call-to-action, icon
 * and media views by id through a MaxNativeAdViewBinder. loadAd only records the ad id and posts a
 * d0_2 task through MainThreadRunner. showAd can only succeed once the loader and ad fields are
 * non-null. release hands the ad back to the loader's destroy.
 */
package app.ads.max;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.AdAdapter;
import adapter.AdConfig;
import ads.nativeview.NativeAdView2;
import bidding.BidInfo;
import app.threading2.MainThreadRunner;
import com.applovin.exoplayer2.d.d0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.jalvator.ads.adapter.max.R;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optAdApi.nativeview.MediaView;

import java.util.Map;

/**
 * @desc Max 原生广告适配器
 */
public final class MaxNativeAdapter extends AdAdapter {
    /**
     * Renders ad in showAd and destroys it in release, so both fields must belong to the same
     * load.
     */
    public MaxNativeAdLoader loader;
    public MaxAd ad;
    public String adId = "";

    public MaxNativeAdapter(AdConfig adTypeConfig) {
        super(adTypeConfig);
    }

    @Override
    public final void release() {
        // Nothing happens unless both ad and loader are set; ad is cleared only after destroy, so
        // a second release is a no-op.
        if (ad != null) {
            if (loader != null) {
                loader.destroy(ad);
                ad = null;
            }
        }
    }

    @Override
    public final boolean showAd(NativeAdView2 nativeAdView) {
        AdLog.d("third", "[Max] [原生] 开始调用show，adId：" + adId);
        boolean ret = false;
        Context context = nativeAdView.getContext();
        // Without a context or a loaded ad the method returns false and sends no callbacks.
        if (context != null && ad != null) {
            AdLog.d("third", "[Max] [原生] 开始show，adId：" + adId);
            if (ad != null && ad.getNativeAd() != null) {
                try {
                    View view = null;
                    // The host's first child is the app-designed ad layout; a host with no
                    // children renders nothing and showAd returns false.
                    if (nativeAdView.getChildCount() > 0) {
                        view = nativeAdView.getChildAt(0);
                    }
                    if (view != null) {
                        nativeAdView.removeView(view);

                        // The layout is moved into a RelativeLayout so the options frame and the
                        // fallback label can be pinned over it with RelativeLayout rules; the
                        // binder later resolves all view ids inside this wrapper.
                        ViewGroup lay = new RelativeLayout(nativeAdView.getContext());
                        lay.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        MaxNativeAdViewBinder.Builder builder = new MaxNativeAdViewBinder.Builder(lay);
                        ViewGroup iconAdView = nativeAdView.getAdIconView();
                        int iconId = R.id.iv_max_platform_native_icon;
                        // A fresh ImageView with a fixed resource id goes into the host's icon
                        // container, giving the binder an ImageView to fill; without a container
                        // no icon is bound.
                        if (iconAdView != null) {
                            iconAdView.removeAllViews();
                            ImageView img = new ImageView(nativeAdView.getContext());
                            img.setId(iconId);
                            iconAdView.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                            builder.setIconImageViewId(iconId);
                        }
                        // Title, body and call-to-action views are required here; if any getter
                        // returns null the call throws, the catch below swallows it, and showAd
                        // returns false.
                        builder.setTitleTextViewId(nativeAdView.getTitleView().getId());
                        builder.setBodyTextViewId(nativeAdView.getDescView().getId());
                        builder.setCallToActionButtonId(nativeAdView.getCallToActionView().getId());
                        MediaView mediaView = nativeAdView.getMediaView();
                        if (mediaView != null) {
                            // Emptying the media container drops any previous media before the SDK
                            // inserts its own content.
                            mediaView.removeAllViews();
                            builder.setMediaContentViewGroupId(mediaView.getId());
                        }
                        int pdId = R.id.fly_max_platform_options_view;
                        builder.setOptionsContentViewGroupId(pdId);

                        // container for the Max options (AdChoices) view, top right
                        FrameLayout flOps = new FrameLayout(nativeAdView.getContext());
                        flOps.setId(pdId);

                        // 25dp converted to pixels with the system display metrics, e.g. 50 px at
                        // density 2.0; used as both width and height of the options frame.
                        final int offset = (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 25, Resources.getSystem().getDisplayMetrics());
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(offset, offset);
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        // These margins are raw pixels, not dp, so their visual size varies with
                        // screen density.
                        params.setMargins(15, 0, 15, 0);

                        lay.addView(flOps, params);
                        // Raises the options frame above the wrapped ad layout that was added
                        // first.
                        flOps.bringToFront();

                        // fallback "Ad" label when the layout has none
                        if (nativeAdView.getAdFlagView() == null) {
                            TextView tv = new TextView(nativeAdView.getContext());
                            // The fallback label is 50 by 35 raw pixels at the top left, beside
                            // the options frame.
                            RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(50, 35);
                            param3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            param3.setMargins(15, 0, 15, 0);
                            tv.setLayoutParams(param3);
                            tv.setBackgroundColor(Color.argb(0xff, 0xea, 0xea, 0xea));
                            tv.setGravity(Gravity.CENTER);
                            tv.setText("Ad");
                            tv.setTextSize(10);
                            tv.setTextColor(Color.argb(0xff, 0x2d, 0xae, 0xc9));
                            lay.addView(tv, param3);
                        }

                        // The binder wraps the RelativeLayout; render fills the bound views from
                        // ad, and the result replaces the child removed from the host.
                        MaxNativeAdView adView = new MaxNativeAdView(builder
                                .build(), nativeAdView.getContext());
                        loader.render(adView, ad);
                        nativeAdView.addView(adView);
                        ret = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (ret) {
                AdLog.d("third", "[Max] [原生] 直接回调show成功，adId：" + adId);
                // Shown and impression are reported together as soon as rendering finishes, not
                // from an SDK callback.
                notifyShown();
                notifyImpression(null);
            }
        }
        return ret;
    }

    @Override
    public final void loadAd(String adId, Map<String, Object> customData) {
        this.adId = adId;
        AdLog.d("third", "[Max] [原生] 开始加载，adId：" + adId);
        // Runs the task inline when already on the main thread, otherwise posts it.
        MainThreadRunner.getInstance().runOnMain(new d0_2(this, adId, customData, 7));
    }

    @Override
    public final void bindBid(String adId, BidInfo bidInfo) {

    }

}

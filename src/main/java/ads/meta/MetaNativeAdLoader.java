/*
 * Loads one Meta native ad into the nativeAd field and later binds it to a NativeAdView2. loadAd
 * or bindBid first releases any earlier ad, then starts a load. The load's outcome reaches the
 * adapter through NativeAdEventListener as notifyLoaded, notifyLoadFailed or notifyClicked. showAd
 * needs a loaded ad. It reports shown and impression at once, fills the text views, creates SDK
 * media views, registers clickable views and wraps the layout with an ad options view. release
 * destroys the ad and clears the field, and after that showAd returns false.
 */
package ads.meta;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.c_2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.AdAdapter;
import adapter.AdConfig;
import ads.nativeview.NativeAdView2;
import bidding.BidInfo;
import appcontext.AppContextHolder;
import util.TextBuilder;

public final class MetaNativeAdLoader extends AdAdapter {
    /**
     * Set by loadAd or bindBid and cleared by release. Null means there is nothing to show.
     */
    public NativeAd nativeAd;

    public MetaNativeAdLoader(AdConfig adConfig) {
        super(adConfig);
    }

    /**
     * Placement id of the latest load. In this class it is used only to label log lines.
     */
    public String adId = "";

    @Override
    public void release() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public void loadAd(String placementId, Map<String, Object> map) {
        // Destroys the previous ad first, so a reload does not keep an earlier NativeAd alongside
        // the new one.
        release();
        adId = placementId;
        AdLog.d("third", "[Meta] [原生] 开始加载，adId：" + placementId);

        // Uses the context held by AppContextHolder, because this method receives no view. The map
        // argument is not read.
        NativeAd nativeAd = new NativeAd(AppContextHolder.getInstance().getContext(), placementId);
        this.nativeAd = nativeAd;

        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdEventListener())
                .build());
    }

    @Override
    public void bindBid(String placementId, BidInfo bidInfo) {
        // Follows the same steps as loadAd, except that the bid payload from BidInfo goes into
        // withBid, so the ad loaded is the one tied to that bid.
        release();
        adId = placementId;
        AdLog.d("third", "[Meta] [原生] 开始加载，adId：" + placementId);

        NativeAd nativeAd = new NativeAd(AppContextHolder.getInstance().getContext(), placementId);
        this.nativeAd = nativeAd;

        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withBid(bidInfo.payLoad)
                .withAdListener(new NativeAdEventListener())
                .build());
    }

    @Override
    public boolean showAd(NativeAdView2 nativeAdView) {
        AdLog.d("third", TextBuilder.of("[Meta] [原生] 开始调用show，adId：").append(adId).toString());

        Context context = nativeAdView.getContext();
        // Returns false when the view has no context or nothing was loaded. In those cases no
        // shown or impression events are sent.
        if (context == null) {
            return false;
        }

        if (this.nativeAd == null) {
            return false;
        }

        c_2.p(TextBuilder.of("[Meta] [原生] 开始show，直接回调show成功，adId："), adId, "third");

        NativeAd nativeAd = this.nativeAd;

        // Shown and impression are reported here, before any binding, because this class's
        // onLoggingImpression is empty.
        notifyShown();
        notifyImpression(null);

        if (nativeAd != null) {
            // Each text view is filled only if the layout has it. The title receives the
            // advertiser name, not a headline.
            if (nativeAdView.getTitleView() != null) {
                nativeAdView.setTitle(nativeAd.getAdvertiserName());
            }

            if (nativeAdView.getDescView() != null) {
                nativeAdView.setDesc(nativeAd.getAdBodyText());
            }

            if (nativeAdView.getCallToActionView() != null) {
                nativeAdView.setcallToActionViewText(nativeAd.getAdCallToAction());
            }
            com.facebook.ads.MediaView mediaView = null;

            // The media container is emptied and given a fresh SDK MediaView, centred by
            // RelativeLayout rules. registerViewForInteraction uses this view as the ad's media
            // view.
            if (nativeAdView.getMediaView() != null) {
                nativeAdView.getMediaView().removeAllViews();
                mediaView = new com.facebook.ads.MediaView(nativeAdView.getContext());
                nativeAdView.getMediaView().addView(mediaView);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mediaView.setLayoutParams(layoutParams);
            }

            com.facebook.ads.MediaView nativeIconView = null;
            // The icon container likewise gets a new MediaView stretched to fill it. If the layout
            // has no icon container, nativeIconView stays null.
            if (nativeAdView.getAdIconView() != null) {
                nativeAdView.getAdIconView().removeAllViews();
                nativeIconView = new com.facebook.ads.MediaView(nativeAdView.getContext());
                nativeAdView.getAdIconView().addView(nativeIconView);
                nativeIconView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                nativeIconView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // Clicks on these views go through the SDK, which then calls onAdClicked in the
            // listener.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeIconView);
            clickableViews.add(mediaView);
            clickableViews.add(nativeAdView.getTitleView());
            clickableViews.add(nativeAdView.getDescView());
            clickableViews.add(nativeAdView.getCallToActionView());
            nativeAd.registerViewForInteraction(nativeAdView, mediaView, nativeIconView, clickableViews);

            // Wrap the ad content in a NativeAdLayout and place the AdOptionsView at its end
            if (nativeAdView.getChildCount() > 0) {
                // Only the first child is moved into the NativeAdLayout; any later children stay
                // where they are. The wrapper is then added back as the last child. Example: a
                // view holding one card layout ends up as nativeAdView, then NativeAdLayout, then
                // the card followed by the AdOptionsView.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(nativeAdView.getContext());
                View adsLayoutView = nativeAdView.getChildAt(0);
                nativeAdView.removeView(adsLayoutView);
                nativeAdLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                nativeAdLayout.addView(adsLayoutView);
                AdOptionsView adOptionsView = new AdOptionsView(nativeAdView.getContext(), nativeAd, nativeAdLayout);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.END;
                // setMargins takes pixels, so the side gap around the options icon changes with
                // screen density.
                layoutParams.setMargins(15, 0, 15, 0);
                nativeAdLayout.addView(adOptionsView, layoutParams);
                nativeAdView.addView(nativeAdLayout);
            }

            // Tags each present view with its component role for the SDK, skipping views the
            // layout lacks. The method then returns true.
            if (nativeIconView != null) {
                NativeAdBase.NativeComponentTag.tagView(nativeIconView, NativeAdBase.NativeComponentTag.AD_ICON);
            }
            if (nativeAdView.getTitleView() != null) {
                NativeAdBase.NativeComponentTag.tagView(nativeAdView.getTitleView(), NativeAdBase.NativeComponentTag.AD_TITLE);
            }
            if (nativeAdView.getDescView() != null) {
                NativeAdBase.NativeComponentTag.tagView(nativeAdView.getDescView(), NativeAdBase.NativeComponentTag.AD_BODY);
            }
            if (nativeAdView.getCallToActionView() != null) {
                NativeAdBase.NativeComponentTag.tagView(nativeAdView.getCallToActionView(), NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
            }
            return true;
        }
        return false;
    }

    public final class NativeAdEventListener implements NativeAdListener {

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            AdLog.d("third", TextBuilder.of("[Meta] [原生] 加载失败，adId：").append(adId)
                    .append(" code：").append(adError.getErrorCode()).append(" message：").append(adError.getErrorMessage())
                    .toString());
            // Passes the SDK error code and message on, with -1001 as a fixed first value.
            MetaNativeAdLoader.this.notifyLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [原生] 加载成功，adId："), adId, "third");
            MetaNativeAdLoader.this.notifyLoaded();
        }

        @Override
        public void onAdClicked(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [原生] 点击，adId："), adId, "third");
            MetaNativeAdLoader.this.notifyClicked();
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}

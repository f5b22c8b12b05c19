/*
 * Loads and renders Pangle native ads. loadAd requests an ad directly; when the ad carries a
 * positive price, it reports an eCPM and attaches a USD BidInfo to the request's ad info. bindBid
 * instead loads from a bid payload through PangleNativeLoadListener. Both paths store the ad in
 * nativeAd. showAd then fills a NativeAdView2 from that ad and registers it for interaction
 * through a fresh PangleNativeHolder and PangleNativeInteractionListener.
 */
package ads.pangle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.admanager.log.AdLog;
import com.jalvator.ads.optActualAd.nativeadrender.AdChoicesView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.AdAdapter;
import adapter.AdConfig;
import ads.nativeview.NativeAdView2;
import androidx.activity.result.c_2;
import bidding.BidInfo;
import util.TextBuilder;

public final class PangleNativeAdapter extends AdAdapter {
    /**
     * Latest ad from either load path. It is null before a load and after release, and showAd
     * refuses to render while it is null.
     */
    public PAGNativeAd nativeAd;

    /**
     * Ad id of the latest loadAd or bindBid call, used only in log lines. It is empty before any
     * load.
     */
    public String adUnitId = "";

    public PangleNativeAdapter(AdConfig adConfig) { super(adConfig); }

    @Override
    public void loadAd(String adId, Map<String, Object> serviceExtra) {
        adUnitId = adId;
        OptAdInfoInner info = null;
        if (serviceExtra != null) {
            try {
                // The ad info is optional. A null map, a missing key or a value of another type
                // leaves adInfo null, and the load then goes ahead without attaching a bid.
                info = (OptAdInfoInner) serviceExtra.get("arg_ad_data_info");
            } catch (Exception ignored) {
            }
        }
        final OptAdInfoInner adInfo = info;
        AdLog.d("third", "[Pangle] [原生] 开始加载，adId：" + adId);
        PAGNativeAd.loadAd(adId, new PAGNativeRequest(), new PAGNativeAdLoadListener() {
            @Override
            public void onError(int i, String s) {
                StringBuilder builder = TextBuilder.of("[Pangle] [原生] 加载失败，adId：");
                c_2.q(builder, adId, " code：", i, " message：");
                c_2.p(builder, s, "third");
                notifyLoadFailed(-1001, i, s);
            }

            @Override
            public void onAdLoaded(final PAGNativeAd pagNativeAd) {
                // Pass on the bid price that comes with the loaded ad
                if (pagNativeAd != null && pagNativeAd.getMediaExtraInfo() != null) {
                    Double price = 0.0;
                    try {
                        // A price of any type other than Double throws on the cast and is
                        // swallowed, keeping 0.0. A missing key gives null, which the next line
                        // also turns into 0.0.
                        price = (Double) pagNativeAd.getMediaExtraInfo().get("price");
                    } catch (Exception ignored) {
                    }
                    double ecpm = price != null ? price : 0.0;
                    // Prices below 1e-10, including 0.0 and negatives, report no bid, but the ad
                    // still counts as loaded. For example, a price of 1.25 gives
                    // onEcpmUpdated(1.25) and a USD BidInfo of 1.25.
                    if (!(ecpm < 1e-10)) {
                        listener.onEcpmUpdated(ecpm);
                        if (adInfo != null) {
                            // The callback keeps this ad so that later win or loss results reach
                            // the ad that made the bid.
                            BidInfo bidInfo = new BidInfo(ecpm, "USD", "", new PangleNativeBidCallback(pagNativeAd));
                            bidInfo.fromLoadResult = true;
                            adInfo.setBidInfo(bidInfo);
                        }
                    }
                }
                // The ad is stored even when null, so a no-fill also drops any earlier ad.
                nativeAd = pagNativeAd;
                if (pagNativeAd == null) {
                    // A null ad delivered through the success callback counts as a no-fill failure
                    // with code -1001.
                    notifyLoadFailed(-1001, -1, "feedAdListener loaded success .but ad no fill ");
                    AdLog.d("third","[Pangle] [原生] 加载失败，adId：" + adId + " code：" + -1001 + " message：" + "feedAdListener loaded success .but ad no fill ");
                } else {
                    c_2.p(TextBuilder.of("[Pangle] [原生] 加载成功，adId："), adId, "third");
                    notifyLoaded();
                }
            }
        });
    }

    /**
     * Loads the ad named by the bid's payload rather than making a fresh request. The result goes
     * to PangleNativeLoadListener, so no price is read back on this path.
     */
    @Override
    public void bindBid(String adId, BidInfo bidInfo) {
        AdLog.d("third", "[Pangle] [原生] 开始加载，adId：" + adId);
        adUnitId = adId;
        PAGNativeRequest pagNativeRequest = new PAGNativeRequest();
        pagNativeRequest.setAdString(bidInfo.payLoad);
        PAGNativeAd.loadAd(adId, pagNativeRequest, new PangleNativeLoadListener(this, adId));
    }

    /**
     * Returns true only after the ad is bound to the view and registered. A null context, no
     * stored ad, or any Throwable during binding returns false.
     */
    @Override
    public boolean showAd(NativeAdView2 nativeAdView) {
        AdLog.d("third", TextBuilder.of("[Pangle] [原生] 开始调用show，adId：").append(adUnitId).toString());
        Context context = nativeAdView.getContext();
        if (context != null && nativeAd != null) {
            AdLog.d("third", TextBuilder.of("[Pangle] [原生] 开始show，adId：").append(adUnitId).toString());
            // Each show gets a new holder. Its showPending flag, set below, lets only the first
            // onAdShowed of this show be reported.
            PangleNativeHolder holder = new PangleNativeHolder(nativeAd, this, adUnitId);
            final PAGNativeAd ad = (PAGNativeAd) holder.a;
            if (ad != null) {
                try {
                    holder.showPending = true;
                    PAGNativeAdData pagNativeAdData = ad.getNativeAdData();
                    final String title = pagNativeAdData.getTitle();
                    String desc = pagNativeAdData.getDescription();
                    String actionText = pagNativeAdData.getButtonText();

                    //初始化标题，文本描述，行动按钮，icon
                    nativeAdView.setTitle(title);
                    nativeAdView.setDesc(desc);
                    nativeAdView.setcallToActionViewText(actionText);
                    ViewGroup mediaView = nativeAdView.getMediaView();
                    List<View> mediaViews = new ArrayList<>();
                    if (mediaView != null) {
                        mediaView.removeAllViews();
                        // The SDK media view is set to wrap its content before being attached. If
                        // it has no layout params, the exception is caught below and showAd
                        // returns false.
                        ViewGroup.LayoutParams layoutParams = pagNativeAdData.getMediaView().getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mediaView.addView(pagNativeAdData.getMediaView());
                        mediaViews.add(pagNativeAdData.getMediaView());
                    }

                    // The icon is drawn only when the ad has one and the view offers an icon slot.
                    // The slot is emptied, then given a new ImageView stretched to fill it, and
                    // Glide loads the image URL into that view.
                    PAGImageItem icon = pagNativeAdData.getIcon();
                    if (icon != null && nativeAdView.getAdIconView() != null) {
                        ViewGroup adIconView = nativeAdView.getAdIconView();
                        adIconView.removeAllViews();
                        ImageView iconView = new ImageView(nativeAdView.getContext());
                        adIconView.addView(iconView);
                        iconView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        iconView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                        Glide.with(iconView).asBitmap().load(icon.getImageUrl()).into(iconView);
                    }

                    //广告可点击区域
                    List<View> clickViews = new ArrayList<>();
                    // The whole ad view serves as both the clickable area and the creative area.
                    // The call-to-action view is also added as creative when it exists.
                    clickViews.add(nativeAdView);
                    //广告创意区域
                    List<View> creativeViews = new ArrayList<>();
                    creativeViews.add(nativeAdView);
                    if (nativeAdView.getCallToActionView()!=null){
                        creativeViews.add(nativeAdView.getCallToActionView());
                    }
                    AdChoicesView optAdChoiceView =nativeAdView.getAdChoicesView();
                    View adLogoView = pagNativeAdData.getAdLogoView();
                    // With a logo, the view's AdChoicesView is cleared and reused; if there is
                    // none, a new one is added at the parent's right edge with 15-pixel side
                    // margins. Either way it is shown and brought to the front. Without a logo, an
                    // existing AdChoicesView is hidden.
                    if (adLogoView != null) {
                        if (optAdChoiceView == null) {
                            optAdChoiceView = new AdChoicesView(nativeAdView.getContext());
                            RelativeLayout.LayoutParams adChoicesLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            adChoicesLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            adChoicesLp.setMargins(15,0,15,0);
                            nativeAdView.addView(optAdChoiceView,adChoicesLp);
                        } else {
                            optAdChoiceView.removeAllViews();
                        }
                        optAdChoiceView.setVisibility(View.VISIBLE);
                        optAdChoiceView.addView(adLogoView);
                        optAdChoiceView.bringToFront();
                    } else if (optAdChoiceView != null) {
                        optAdChoiceView.setVisibility(View.GONE);
                    }

                    // Clicks and show events on these views reach this adapter through the holder.
                    ad.registerViewForInteraction(nativeAdView, clickViews, creativeViews, null, new PangleNativeInteractionListener(holder));

                    return true;
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Only the reference is dropped. showAd returns false until another load stores an ad.
     */
    @Override
    public void release() {
        nativeAd = null;
    }
}

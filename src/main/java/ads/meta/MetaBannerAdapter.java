/*
 * Loads and shows a Meta banner in one of two forms: a native banner when the extra map's
 * "arg_ad_banner_style" is 110101, otherwise an AdView of height 50 or 250. loadAd stores the adId
 * and creates the SDK object, adding the bid payload when one is given. The SDK then reports
 * through BannerListener or NativeBannerListener, which forward to the base notify methods. showAd
 * places whichever view exists into the caller's container, and release tears both down.
 */
package ads.meta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.jalvator.ads.adapter.facebook.R;
import com.jalvator.ads.admanager.log.AdLog;

import java.util.Map;
import java.util.Objects;

import androidx.activity.result.c_2;
import util.TextBuilder;
import appcontext.AppContextHolder;
import bidding.BidInfo;
import adapter.AdAdapter;
import adapter.AdConfig;

public final class MetaBannerAdapter extends AdAdapter {
    /**
     * Set only on the AdView path.
     */
    public AdView bannerView;
    /**
     * Kept for log lines and read by BannerListener at callback time.
     */
    public String adId = "";
    /**
     * Set only on the native path.
     */
    public NativeBannerAd nativeBanner;

    public MetaBannerAdapter(AdConfig adTypeConfig) {
        super(adTypeConfig, 1);
    }

    @Override
    public final void release() {
        AdView adView = this.bannerView;
        if (adView != null) {
            // The AdView is destroyed but the field keeps its reference.
            adView.destroy();
        }
        NativeBannerAd nativeBannerAd = this.nativeBanner;
        if (nativeBannerAd != null) {
            // The native ad is detached from its views before it is destroyed and cleared.
            nativeBannerAd.unregisterView();
            this.nativeBanner.destroy();
            this.nativeBanner = null;
        }
    }

    @Override
    public final void bindBid(String adId, int bannerStyle, BidInfo bidInfo, @NonNull Map<String, Object> map) {
        // The bid's payLoad goes to the SDK as the bid.
        loadAd(adId, bannerStyle, bidInfo.payLoad, map);
    }

    @Override
    public final boolean showAd(ViewGroup viewGroup) {
        c_2.p(TextBuilder.of("[Meta] [Banner] 开始调用show，adId："), this.adId, "third");
        // The AdView is preferred when both fields are set. True means the view was attached, not
        // that the ad has finished loading.
        if (this.bannerView != null) {
            AdLog.d("third", TextBuilder.of("[Meta] [Banner] 开始show，adId：").append(this.adId).toString());
            viewGroup.removeAllViews();
            viewGroup.addView(this.bannerView);
            return true;
        } else if (this.nativeBanner == null) {
            // Neither form was created, so nothing is shown.
            return false;
        } else {
            c_2.p(TextBuilder.of("[Meta] [NativeBanner] 开始show，adId："), this.adId, "third");
            NativeBannerAd nativeBannerAd = this.nativeBanner;
            // Drops any earlier registration, so a second show call can bind the ad to a freshly
            // inflated layout.
            nativeBannerAd.unregisterView();
            Context context = AppContextHolder.getInstance().getContext();
            NativeAdLayout nativeAdLayout = (NativeAdLayout) LayoutInflater.from(context).inflate(R.layout.view_native_banner, null);
            ViewGroup adChoicesContainer = (RelativeLayout) nativeAdLayout.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView textView = (TextView) nativeAdLayout.findViewById(R.id.native_ad_title);
            TextView textView2 = (TextView) nativeAdLayout.findViewById(R.id.native_ad_social_context);
            TextView textView3 = (TextView) nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
            MediaView mediaView = (MediaView) nativeAdLayout.findViewById(R.id.native_icon_view);
            Button button = (Button) nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            button.setText(nativeBannerAd.getAdCallToAction());
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing call to action keeps its
            // space in the layout.
            button.setVisibility(nativeBannerAd.hasCallToAction() ? 0 : 4);
            textView.setText(nativeBannerAd.getAdvertiserName());
            textView2.setText(nativeBannerAd.getAdSocialContext());
            textView3.setText(nativeBannerAd.getSponsoredTranslation());
            // Registers the layout for clicks and uses mediaView for the icon.
            nativeBannerAd.registerViewForInteraction(nativeAdLayout, mediaView);
            viewGroup.removeAllViews();
            viewGroup.addView(nativeAdLayout);
            return true;
        }
    }

    public final void loadAd(String adId, int bannerStyle, String bid, @NonNull Map<String, Object> map) {
        this.adId = adId;
        Context context = AppContextHolder.getInstance().getContext();
        // The value must be an Integer equal to 110101 for the native path; a Long or a String
        // with the same digits takes the AdView path.
        if (Objects.equals(map.get("arg_ad_banner_style"), 110101)) {
            AdLog.d("third", "[Meta] [NativeBanner] 开始加载，adId：" + adId);
            this.nativeBanner = new NativeBannerAd(context, adId);
            // The listener captures this adId rather than reading the field later.
            NativeBannerListener listener = new NativeBannerListener(this, adId);
            NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilderBuildLoadAdConfig = this.nativeBanner.buildLoadAdConfig();
            // With a null bid the ad loads without bid markup.
            if (bid != null) {
                nativeAdLoadConfigBuilderBuildLoadAdConfig = nativeAdLoadConfigBuilderBuildLoadAdConfig.withBid(bid);
            }
            this.nativeBanner.loadAd(nativeAdLoadConfigBuilderBuildLoadAdConfig.withAdListener(listener).build());
            return;
        }
        AdLog.d("third", "[Meta] [Banner] 开始加载，adId：" + adId);
        // Defaults to height 50; bannerStyle 1002 selects the 250 rectangle, and any other value
        // keeps 50.
        AdSize adSize = AdSize.BANNER_HEIGHT_50;
        if (bannerStyle == 1002) {
            adSize = AdSize.RECTANGLE_HEIGHT_250;
        }
        this.bannerView = new AdView(context, adId, adSize);
        AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilderBuildLoadAdConfig = this.bannerView.buildLoadAdConfig();
        if (bid != null) {
            adViewLoadConfigBuilderBuildLoadAdConfig = adViewLoadConfigBuilderBuildLoadAdConfig.withBid(bid);
        }
        this.bannerView.loadAd(adViewLoadConfigBuilderBuildLoadAdConfig.withAdListener(new BannerListener()).build());
    }

    @Override
    public final void loadAd(String adId, int bannerStyle, @NonNull Map<String, Object> extMap) {
        // Loads without a bid.
        loadAd(adId, bannerStyle, null, extMap);
    }

    /**
     * Forwards AdView events to the enclosing adapter, logging its current adId.
     */
    public final class BannerListener implements AdListener {
        @Override
        public void onAdClicked(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [Banner] 点击，adId："), MetaBannerAdapter.this.adId, "third");
            MetaBannerAdapter.this.notifyClicked();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [Banner] 加载成功，adId："), MetaBannerAdapter.this.adId, "third");
            MetaBannerAdapter.this.notifyLoaded();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            StringBuilder stringBuilderStart = TextBuilder.of("[Meta] [Banner] 加载失败，adId：");
            stringBuilderStart.append(MetaBannerAdapter.this.adId).append(" code：").append(adError.getErrorCode()).append(" message：").append(adError.getErrorMessage());
            AdLog.d("third", stringBuilderStart.toString());
            // -1001 is passed to the base class together with the SDK's own code and message.
            MetaBannerAdapter.this.notifyLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            c_2.p(TextBuilder.of("[Meta] [Banner] show成功，adId："), MetaBannerAdapter.this.adId, "third");
            // The SDK's logged impression is reported as the ad being shown.
            MetaBannerAdapter.this.notifyShown();
        }
    }
}

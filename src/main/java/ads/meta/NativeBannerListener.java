/*
 * Forwards native banner SDK events to the owning MetaBannerAdapter: load success, failure,
 * impression and click each map to a notify call, and each event is logged with the adId fixed
 * when the listener was built.
 */
package ads.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.jalvator.ads.admanager.log.AdLog;

import androidx.activity.result.c_2;
import util.TextBuilder;

public final class NativeBannerListener implements NativeAdListener {
    public final MetaBannerAdapter owner;
    /**
     * Fixed at construction, so the logs show this load's id even if the owner's adId changes
     * later.
     */
    public final String adId;

    public NativeBannerListener(MetaBannerAdapter owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public void onAdClicked(Ad ad) {
        c_2.p(TextBuilder.of("[Meta] [NativeBanner] 点击，adId："), this.adId, "third");
        this.owner.notifyClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        c_2.p(TextBuilder.of("[Meta] [NativeBanner] 加载成功，adId："), this.adId, "third");
        this.owner.notifyLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLog.d("third", TextBuilder.of("[Meta] [NativeBanner] 加载失败，adId：").append(this.adId).append(" code：").append(adError.getErrorCode()).append(" message：").append(adError.getErrorMessage()).toString());
        // -1001 is passed with the SDK's own code and message.
        this.owner.notifyLoadFailed(-1001, adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        c_2.p(TextBuilder.of("[Meta] [NativeBanner] show成功，adId："), this.adId, "third");
        // The logged impression is reported as the ad being shown.
        this.owner.notifyShown();
    }

    /**
     * Media download needs no handling here.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

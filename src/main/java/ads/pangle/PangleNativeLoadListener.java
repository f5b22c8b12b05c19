/*
 * Takes the result of a bid-payload load started by PangleNativeAdapter.bindBid and updates that
 * adapter. An error becomes a load failure with code -1001, carrying the SDK's code and message. A
 * loaded ad goes into the adapter's nativeAd before loaded is signalled.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.jalvator.ads.admanager.log.AdLog;

import androidx.activity.result.c_2;
import util.TextBuilder;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final String adId;
    public final PangleNativeAdapter owner;
    public PangleNativeLoadListener(PangleNativeAdapter adapter, String adId) {
        this.owner = adapter;
        this.adId = adId;
    }

    @Override
    public void onError(int i, String s) {
        StringBuilder builder = TextBuilder.of("[Pangle] [原生] 加载失败，adId：");
        c_2.q(builder, adId, " code：", i, " message：");
        c_2.p(builder, s, "third");
        owner.notifyLoadFailed(-1001, i, s);
    }

    @Override
    public void onAdLoaded(final PAGNativeAd pagNativeAd) {
        // Stored even when null, so a no-fill clears the adapter's earlier ad and its showAd
        // returns false.
        owner.nativeAd = pagNativeAd;
        if (pagNativeAd == null) {
            // A success callback with a null ad is reported as a no-fill failure under -1001.
            owner.notifyLoadFailed(-1001, -1, "feedAdListener loaded success .but ad no fill ");
            AdLog.d("third","[Pangle] [原生] 加载失败，adId：" + adId + " code：" + -1001 + " message：" + "feedAdListener loaded success .but ad no fill ");
        } else {
            c_2.p(TextBuilder.of("[Pangle] [原生] 加载成功，adId："), adId, "third");
            owner.notifyLoaded();
        }
    }
}

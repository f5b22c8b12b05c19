/*
 * Takes the result of a Pangle interstitial load for one ad id and hands it to the owning
 * InterstitialAdAdapter. An error is forwarded as a load failure under the fixed code -1001,
 * together with the SDK's own code and message.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import androidx.activity.result.c_2;
import util.TextBuilder;

public final class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final String adId;
    public final InterstitialAdAdapter owner;
    public PangleInterstitialLoadListener(InterstitialAdAdapter adapter, String adId) {
        this.owner = adapter;
        this.adId = adId;
    }

    @Override
    public void onError(int i, String s) {
        StringBuilder builder = TextBuilder.of("[Pangle] [插页] 加载失败，adId：");
        c_2.q(builder, adId, " code：", i, " message：");
        c_2.p(builder, s, "third");
        owner.notifyLoadFailed(-1001, i, s);
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        c_2.p(TextBuilder.of("[Pangle] [插页] 加载成功，adId："), adId, "third");
        // The ad is stored before notifyLoaded, so code reacting to the notice can already find it
        // on the adapter.
        owner.interstitialAd = ad;
        owner.notifyLoaded();
    }
}

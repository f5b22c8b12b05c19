/*
 * Carries one native ad, its adapter and its ad id from a single showAd call to the interaction
 * listener. showPending stays true only until that show's first onAdShowed is reported.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.google.common.reflect.g_2;

import adapter.AdAdapter;

public final class PangleNativeHolder extends g_2 {
    public final AdAdapter owner;
    public String adId;
    public boolean showPending = false;
    public PangleNativeHolder(PAGNativeAd ad, AdAdapter adapter, String adId) {
        super(1);
        a = ad;
        owner = adapter;
        this.adId = adId;
    }
}

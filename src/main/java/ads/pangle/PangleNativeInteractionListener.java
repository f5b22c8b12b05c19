/*
 * Forwards click and show events of a registered Pangle native ad to the adapter held in a
 * PangleNativeHolder. Each event is logged with the holder's ad id.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

import adapter.AdAdapter;
import androidx.activity.result.c_2;
import util.TextBuilder;

public final class PangleNativeInteractionListener implements PAGNativeAdInteractionListener {
    public final PangleNativeHolder holder;
    public PangleNativeInteractionListener(PangleNativeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        c_2.p(TextBuilder.of("[Pangle] [原生] 点击，adId："), holder.adId, "third");
        AdAdapter listener = holder.owner;
        if (listener != null) listener.notifyClicked();
        // The owner is read again before the second notice, so a null owner skips both notices.
        listener = holder.owner;
        // Every click is reported twice over: as a click and as the ad opening.
        if (listener != null) listener.notifyOpened();
    }

    @Override
    public void onAdShowed() {
        c_2.p(TextBuilder.of("[Pangle] [原生] show成功，adId："), holder.adId, "third");
        PangleNativeHolder innerHolder = holder;
        // showAd sets this flag, and clearing it here means repeated onAdShowed calls for one show
        // give a single shown notice and a single impression. Later calls only log.
        if (innerHolder.showPending) {
            innerHolder.showPending = false;
            AdAdapter listener = innerHolder.owner;
            if (listener != null) {
                listener.notifyShown();
                listener.notifyImpression(null);
            }
        }
    }

    /**
     * Dismissal is not passed on to the adapter.
     */
    @Override
    public void onAdDismissed() {
    }
}

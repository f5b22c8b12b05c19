// Stand-in for Meta Audience Network's com.facebook.ads.RewardedVideoAd: loads a plain test ad
// with no network (or no fill); show() runs it as standin.ads.FullScreenTestAd. Impression and
// click are reported as they happen; a video watched to the end is completed, then closed; one
// closed early is only closed.
package com.facebook.ads;

import android.content.Context;

import standin.ads.AdStandIn;
import standin.ads.FullScreenTestAd;

public class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private S2SRewardedVideoAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    private int loadCount;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        final S2SRewardedVideoAdListener listener = config.listener;
        this.listener = listener;
        loaded = false;
        final int load = ++loadCount;
        AdStandIn.load(() -> {
            if (load == loadCount && !destroyed) {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            }
        }, () -> {
            if (load == loadCount && !destroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /** Shows the loaded ad once; false when none is loaded. */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        final S2SRewardedVideoAdListener listener = this.listener;
        FullScreenTestAd.show(context, new FullScreenTestAd.Events() {
            @Override
            public void onShown() {
                if (listener != null) {
                    listener.onLoggingImpression(RewardedVideoAd.this);
                }
            }

            @Override
            public void onClicked() {
                if (listener != null) {
                    listener.onAdClicked(RewardedVideoAd.this);
                }
            }

            @Override
            public void onClosed(boolean watched) {
                if (listener != null) {
                    if (watched) {
                        listener.onRewardedVideoCompleted();
                    }
                    listener.onRewardedVideoClosed();
                }
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Builds the request of one rewarded video load. */
    public final class RewardedVideoAdLoadConfigBuilder {
        private S2SRewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(S2SRewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        /** The bid payload picks the ad on the network; the stand-in's test ad is the same. */
        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        /** The test ad has no video to cache, so a cache failure cannot happen. */
        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean failOnCacheFailure) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static final class RewardedVideoLoadAdConfig {
        final S2SRewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(S2SRewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}

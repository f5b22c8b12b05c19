// Stand-in for Meta Audience Network's com.facebook.ads.AdView: a banner that loads a plain
// "Test ad" label with no network. Loaded or no-fill comes later on the main Looper; the
// impression when the loaded banner is on screen; a tap on it is the click.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.ads.AdStandIn;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    /** Counts loads, so callbacks of an older load or of a destroyed banner are dropped. */
    private int loadCount;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        final AdListener listener = config.listener;
        final int load = ++loadCount;
        AdStandIn.load(() -> {
            if (load != loadCount || destroyed) {
                return;
            }
            removeAllViews();
            TextView label = AdStandIn.label(getContext());
            int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
            addView(label, LayoutParams.MATCH_PARENT, height);
            if (listener != null) {
                label.setOnClickListener(v -> listener.onAdClicked(this));
                listener.onAdLoaded(this);
                AdStandIn.whenAttached(this, () -> {
                    if (load == loadCount && !destroyed) {
                        listener.onLoggingImpression(this);
                    }
                });
            }
        }, () -> {
            if (load == loadCount && !destroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** Builds the request of one banner load. */
    public final class AdViewLoadConfigBuilder {
        private AdListener listener;

        /** The bid payload picks the ad on the network; the stand-in's test ad is the same. */
        public AdViewLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}

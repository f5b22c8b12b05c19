// Stand-in for Meta Audience Network's com.facebook.ads.NativeAdBase: the shared part of the
// native and native-banner ads. A load gives plain test texts with no network (or no fill);
// registering views makes them the ad: the impression comes when they are on screen, a tap on
// a clickable view is the click.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ads.AdStandIn;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;
    /** Count loads and registrations, so late callbacks of an older one are dropped. */
    private int loadCount;
    private int registrationCount;
    private final List<View> clickViews = new ArrayList<>();

    protected NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        final NativeAdListener listener = config.listener;
        this.listener = listener;
        loaded = false;
        final int load = ++loadCount;
        AdStandIn.load(() -> {
            if (load != loadCount || destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onMediaDownloaded(this);
                listener.onAdLoaded(this);
            }
        }, () -> {
            if (load == loadCount && !destroyed && listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdvertiserName() {
        return loaded ? AdStandIn.TEXT : null;
    }

    public String getAdBodyText() {
        return loaded ? "A plain test ad, shown without a network." : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Open" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdSocialContext() {
        return loaded ? "" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Makes the views the ad: fills the media views, listens for taps, counts the impression. */
    void register(View view, List<View> clickables, MediaView... mediaViews) {
        unregisterView();
        if (!loaded || destroyed) {
            return;
        }
        for (MediaView mediaView : mediaViews) {
            if (mediaView != null) {
                mediaView.showTestContent();
            }
        }
        for (View clickable : clickables) {
            if (clickable != null) {
                clickViews.add(clickable);
                clickable.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked(this);
                    }
                });
            }
        }
        final int registration = ++registrationCount;
        AdStandIn.whenAttached(view, () -> {
            if (registration == registrationCount && !destroyed && listener != null) {
                listener.onLoggingImpression(this);
            }
        });
    }

    public void unregisterView() {
        for (View clickable : clickViews) {
            clickable.setOnClickListener(null);
        }
        clickViews.clear();
        registrationCount++;
    }

    @Override
    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
    }

    /** Builds the request of one native load. */
    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        /** The bid payload picks the ad on the network; the stand-in's test ad is the same. */
        public NativeAdLoadConfigBuilder withBid(String bid) {
            return this;
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    /** Which asset a view shows. */
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_BODY, AD_CALL_TO_ACTION;

        private static final Map<View, NativeComponentTag> TAGS = new WeakHashMap<>();

        public static void tagView(View view, NativeComponentTag tag) {
            synchronized (TAGS) {
                TAGS.put(view, tag);
            }
        }
    }
}

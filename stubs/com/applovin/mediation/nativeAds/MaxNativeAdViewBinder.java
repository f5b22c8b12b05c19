// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdViewBinder: which
// views of an app layout show which asset of a native ad, by view id.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdViewBinder {
    final View mainView;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int callToActionButtonId;
    final int iconImageViewId;
    final int mediaContentViewGroupId;
    final int optionsContentViewGroupId;

    private MaxNativeAdViewBinder(Builder builder) {
        mainView = builder.mainView;
        titleTextViewId = builder.titleTextViewId;
        bodyTextViewId = builder.bodyTextViewId;
        callToActionButtonId = builder.callToActionButtonId;
        iconImageViewId = builder.iconImageViewId;
        mediaContentViewGroupId = builder.mediaContentViewGroupId;
        optionsContentViewGroupId = builder.optionsContentViewGroupId;
    }

    /**
     * This stub's Builder takes only these six view ids, while the MAX SDK's Builder can also bind
     * views such as the advertiser text and star rating, which therefore stay unbound here.
     */
    public static class Builder {
        private final View mainView;
        private int titleTextViewId = View.NO_ID;
        private int bodyTextViewId = View.NO_ID;
        private int callToActionButtonId = View.NO_ID;
        private int iconImageViewId = View.NO_ID;
        private int mediaContentViewGroupId = View.NO_ID;
        private int optionsContentViewGroupId = View.NO_ID;

        public Builder(View mainView) {
            this.mainView = mainView;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}

/* Stand-in for Play In-App Update's AppUpdateOptions (the stand-in replaces Play Core). */
package com.google.android.play.core.appupdate;

/**
 * The code also reaches this class as q_2, which extends it.
 */
public class AppUpdateOptions {
    /** An AppUpdateType value: 0 flexible, 1 immediate. */
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(appUpdateType);
    }

    public static final class Builder {
        private final int appUpdateType;
        private boolean allowAssetPackDeletion;

        Builder(int appUpdateType) {
            this.appUpdateType = appUpdateType;
        }

        public Builder setAllowAssetPackDeletion(boolean allow) {
            this.allowAssetPackDeletion = allow;
            return this;
        }

        public AppUpdateOptions build() {
            return new q_2(appUpdateType, allowAssetPackDeletion);
        }
    }
}

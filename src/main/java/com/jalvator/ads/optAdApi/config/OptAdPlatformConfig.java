/*
 * Collects the networks the SDK runs with in a SparseArray keyed by each platform's
 * getAdPlatformId; the Builder adds them one by one and build returns the filled config.
 */
package com.jalvator.ads.optAdApi.config;

import android.util.SparseArray;

import com.jalvator.ads.optActualAd.impl.AbstractAdPlatform;

/** The ad networks the SDK runs with, by network id. */
public class OptAdPlatformConfig {

    private final SparseArray<AbstractAdPlatform> adPlatforms = new SparseArray<>();

    /**
     * Returns the held array itself, so changes made through it change this config.
     */
    public SparseArray<AbstractAdPlatform> getAdPlatforms() {
        return adPlatforms;
    }

    public static class Builder {
        private final OptAdPlatformConfig config = new OptAdPlatformConfig();

        public Builder addAdPlatform(AbstractAdPlatform platform) {
            // A platform whose id is already present replaces the earlier one, since
            // SparseArray.put overwrites the key.
            config.adPlatforms.put(platform.getAdPlatformId(), platform);
            return this;
        }

        public OptAdPlatformConfig build() {
            return config;
        }
    }
}

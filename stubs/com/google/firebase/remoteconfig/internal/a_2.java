/* Stand-in for Remote Config's (obfuscated) fetch handler, which no registry serves: its retry back-off steps and the response of one fetch. */
package com.google.firebase.remoteconfig.internal;

import app.config.FetchedConfig;

public final class a_2 {
    /** Minutes to wait before each further retry after a throttled fetch; doubling, last one repeats. */
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    /** What one fetch brought back: the configs fetched, or none when nothing changed. */
    public static final class a_3 {
        public final FetchedConfig fetchedConfigs;

        public a_3(FetchedConfig fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}

/* Stand-in for Play In-App Update: the factory component that provides the update manager (obfuscated name). */
package com.google.android.play.core.appupdate;

public class r_2 {
    public final Provider b;

    public r_2(i_2 contextModule) {
        this.b = new Provider(contextModule);
    }

    /** Builds the update manager once and hands out the same one. */
    public static final class Provider {
        private final i_2 contextModule;
        private b_2 manager;

        Provider(i_2 contextModule) {
            this.contextModule = contextModule;
        }

        public synchronized b_2 zza() {
            if (manager == null) {
                manager = new o_2(contextModule.a(), new p_2());
            }
            return manager;
        }
    }
}

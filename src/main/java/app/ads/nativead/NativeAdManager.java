/*
 * One process-wide pool of AdHolder ads keyed by placement, from BaseManager; getInstance creates
 * it on first call.
 */
package app.ads.nativead;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/** The pool of loaded ads of this format. */
public final class NativeAdManager extends BaseManager<AdHolder> {

    public static volatile NativeAdManager instance;

    public static NativeAdManager getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and
        // volatile publishes the built pool.
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager();
                }
            }
        }
        return instance;
    }
}

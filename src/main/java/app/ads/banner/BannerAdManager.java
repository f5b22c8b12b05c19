/*
 * One process-wide pool of AdHolder ads keyed by placement, from BaseManager; getInstance creates
 * it on first call.
 */
package app.ads.banner;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/** The pool of loaded ads of this format. */
public final class BannerAdManager extends BaseManager<AdHolder> {

    public static volatile BannerAdManager instance;

    public static BannerAdManager getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and
        // volatile publishes the built pool.
        if (instance == null) {
            synchronized (BannerAdManager.class) {
                if (instance == null) {
                    instance = new BannerAdManager();
                }
            }
        }
        return instance;
    }
}

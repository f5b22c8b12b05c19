/*
 * One process-wide pool of AdHolder ads keyed by placement, from BaseManager; getInstance creates
 * it on first call.
 */
package app.ads.appopen;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/** The pool of loaded ads of this format. */
public final class AppOpenAdManager extends BaseManager<AdHolder> {

    public static volatile AppOpenAdManager instance;

    public static AppOpenAdManager getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and
        // volatile publishes the built pool.
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }
}

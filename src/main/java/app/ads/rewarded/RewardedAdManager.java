/*
 * One process-wide pool of AdHolder ads keyed by placement, from BaseManager; getInstance creates
 * it on its first call.
 */
package app.ads.rewarded;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/** The pool of loaded ads of this format. */
public final class RewardedAdManager extends BaseManager<AdHolder> {

    public static volatile RewardedAdManager instance;

    public static RewardedAdManager getInstance() {
        // Double-checked locking: the lock is taken only while instance is still null, and
        // volatile publishes the built pool.
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }
}

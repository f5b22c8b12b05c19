/*
 * Keeps one lazily created manager for the whole process, built under a class lock with a double
 * check; its pooling comes from BaseManager.
 */
package rewardinterstitial;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/** The pool of loaded rewarded interstitials. */
public final class RewardInterstitialAdManager extends BaseManager<AdHolder> {

    /**
     * Volatile, so a thread that skips the lock never sees a reference to a manager that is not
     * fully built.
     */
    public static volatile RewardInterstitialAdManager instance;

    public static RewardInterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardInterstitialAdManager.class) {
                if (instance == null) {
                    instance = new RewardInterstitialAdManager();
                }
            }
        }
        return instance;
    }
}

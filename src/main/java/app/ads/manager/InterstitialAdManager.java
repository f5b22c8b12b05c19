/*
 * Holds one process-wide manager of interstitial holders, built lazily with double-checked
 * locking; the volatile field makes the finished instance visible to other threads.
 */
package app.ads.manager;

import adholder.InterstitialHolder;
import app.adbase.BaseManager;

public final class InterstitialAdManager extends BaseManager<InterstitialHolder> {

    public static volatile InterstitialAdManager instance = null;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }
}

package app.ads;

import ad.holder.AdHolder;
import app.adbase.BaseManager;

/**
 * Lazily created singleton shared by every caller of getInstance().
 */
public final class AdManager extends BaseManager<AdHolder> {

    /**
     * Volatile, so the unlocked null check never sees a partly built instance.
     */
    public volatile static AdManager manager;

    public static AdManager getInstance() {
        if (manager == null) {
            synchronized (AdManager.class) {
                if (manager == null) {
                    manager = new AdManager();
                }
            }
        }
        return manager;
    }
}

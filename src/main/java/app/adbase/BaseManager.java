package app.adbase;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the per-format ad pools: the loaded ads of each placement, and which placements use
 * each ad unit (set from the ad configuration by AdPlacementCache).
 */
public class BaseManager<T> {

    /** Ad unit id to the placements that list it. */
    public volatile HashMap<String, List<String>> adIdPlacements = new HashMap<>();

    public final HashMap<String, T> ads = new HashMap<>();

    /** Starts the pool empty (SdkInitializer, at each SDK start). */
    public synchronized void init() {
        ads.clear();
    }

    /** The loaded ad of the placement, or null. */
    public synchronized T getAd(String placementId) {
        return ads.get(placementId);
    }

    public synchronized void putAd(String placementId, T ad) {
        ads.put(placementId, ad);
    }

    /** Takes the ad out of the pool (it was shown or tried), unless a newer one took its place. */
    public synchronized void releaseAd(T ad) {
        ads.values().remove(ad);
    }
}

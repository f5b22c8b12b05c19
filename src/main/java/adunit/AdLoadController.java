package adunit;

import com.jalvator.ads.optAdApi.listener.OptAdLoadListener;

/**
 * A placement's loader, as LoaderFactory and PlacementAdFactory make it from the placement's
 * rule: it loads the placement's ads, once or (auto-load) again whenever the pool needs one.
 */
public interface AdLoadController {
    void loadAd(boolean autoLoad, OptAdLoadListener listener);

    /** Ends auto-loading, pending reloads included; the next loadAd may start it again. */
    void stopAutoLoad();
}

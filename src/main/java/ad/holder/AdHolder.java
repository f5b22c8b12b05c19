package ad.holder;

import com.jalvator.ads.ad.data.OptAdInfoInner;
import com.jalvator.ads.optActualAd.ad.ActualAd;

/** A loaded ad kept in a pool until a screen shows it. */
public class AdHolder {
    /** The loaded ad. */
    public final ActualAd actualAd;
    /** Its instance in the ad configuration. */
    public final OptAdInfoInner adInfo;

    public AdHolder(ActualAd actualAd) {
        this.actualAd = actualAd;
        this.adInfo = actualAd.info;
    }
}

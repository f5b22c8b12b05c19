package adholder;

import ad.holder.AdHolder;
import com.jalvator.ads.optActualAd.ad.ActualAdInterstitial;

/** A loaded full-screen ad kept in the pool until a screen shows it. */
public final class InterstitialHolder extends AdHolder {

    public InterstitialHolder(ActualAdInterstitial ad) {
        super(ad);
    }
}

package adholder;

/** A loaded interstitial kept in the pool until a screen shows it. */
public final class InterstitialHolder {
    /** The loaded interstitial. */
    public Object ad;
}

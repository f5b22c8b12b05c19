package ad.holder;

/** A loaded ad kept in a pool until a screen shows it. */
public final class AdHolder {
    /** The loaded ad (a banner or a native ad). */
    public Object actualAd;
}

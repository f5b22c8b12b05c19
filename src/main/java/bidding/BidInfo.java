package bidding;

/** A network's bid for an ad: its price, the payload to load it by, and who to tell the outcome. */
public final class BidInfo {
    public final double ecpm;
    public final String currency;
    public final String payLoad;
    public final BidCallback bid;
    /** True when the price came with a loaded ad rather than from a bid request. */
    public boolean fromLoadResult;

    public BidInfo(double ecpm, String currency, String payLoad, BidCallback bid) {
        this.ecpm = ecpm;
        this.currency = currency;
        this.payLoad = payLoad;
        this.bid = bid;
    }
}

package ad.show;

/** Listener an AdLoader (a network's bidder-token source) is loaded with. */
public interface AdLoadCallback {
}

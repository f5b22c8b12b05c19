package adcore;

/**
 * Constants of the ad layer shared by the show helpers.
 */
public final class AdConstants {
    /** Index at which a mixed banner/native ad is added to its container: -1 appends it last. */
    public static final int DEFAULT_POSITION = -1;

    private AdConstants() {
    }
}

package placelist;

/**
 * Asks an open place list screen to close.
 */
public final class PlaceCloseEvent {
}

package events;

/**
 * Posted when a city picked on the search screen opened from the place list becomes current.
 */
public final class PlaceSelectedEvent {
}

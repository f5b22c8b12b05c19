package event;

/**
 * Posted once, after the first widget is added, so the main screen drops its widget card.
 */
public class MainCardClosedEvent {
}

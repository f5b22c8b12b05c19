package event;

/**
 * Posted on the flow bus after the user closes the main screen's widget card.
 */
public class WidgetCloseEvent {
}

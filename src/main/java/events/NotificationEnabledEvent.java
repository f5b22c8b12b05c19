package events;

/**
 * Posted on the application's flow bus when notifications were found on after the user came back
 * from the notification settings opened from the home notification card.
 */
public final class NotificationEnabledEvent {
}

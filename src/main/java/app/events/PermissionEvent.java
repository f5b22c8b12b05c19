package app.events;

/**
 * Posted on the application's flow bus after the notification-permission prompt was answered.
 */
public class PermissionEvent {
}

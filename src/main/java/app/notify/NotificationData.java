package app.notify;

/**
 * Payload of one posted notification: what a NotifyBuilder's view binders fill their RemoteViews
 * from and its click handler turns into the tap intent's extras.
 */
public interface NotificationData {
}

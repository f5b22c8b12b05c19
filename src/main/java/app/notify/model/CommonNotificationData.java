package app.notify.model;

import app.notify.NotificationData;

/** A notification in the common style that names only its place. */
public final class CommonNotificationData implements NotificationData {
    public final String placeName;

    public CommonNotificationData(String placeName) {
        this.placeName = placeName;
    }
}

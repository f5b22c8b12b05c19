package app.notify.model;

import app.notify.NotificationData;

/** The evening sign-in reminder; its views are filled from the context alone. */
public final class NightSignData implements NotificationData {
}

package app.notify.model;

import app.notify.NotificationData;

/**
 * A strong-wind warning: today_wind or tomorrow_wind, its texts and image, and the hour of the
 * strongest wind that the app opens on.
 */
public final class WindNotificationData implements NotificationData {
    public String windType;
    public String title;
    public int smallIcon;
    public String content;
    public int imageRes;
    public String selectTime;
}

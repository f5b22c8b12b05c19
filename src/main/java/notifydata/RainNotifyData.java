package notifydata;

import app.notify.NotificationData;

/**
 * A rain notification: heavy rain today/tomorrow (BigRainNotifier) or rain in the next hour
 * (RainNotificationRunnable, which also fills time, local and weatherCode for its full-screen
 * screen).
 */
public final class RainNotifyData implements NotificationData {
    public String tag;
    public String title;
    public int notifyId;
    public String body;
    public int icon;
    public String time;
    public String local;
    public String weatherCode;
}

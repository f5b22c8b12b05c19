package app.notify.model;

import app.notify.NotificationData;

/** A nearby earthquake push: the quake's title, the distance text, its magnitude and the place. */
public final class EarthQuakeData implements NotificationData {
    public final String title;
    public final String content;
    public final String id;
    public final int smallIcon;
    public final double magnitude;
    public final double lat;
    public final double lon;

    public EarthQuakeData(String title, String content, String id, int smallIcon, double magnitude, double lat, double lon) {
        this.title = title;
        this.content = content;
        this.id = id;
        this.smallIcon = smallIcon;
        this.magnitude = magnitude;
        this.lat = lat;
        this.lon = lon;
    }
}

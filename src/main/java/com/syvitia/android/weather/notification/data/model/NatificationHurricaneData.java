/*
 * Holds the data for one hurricane notification as public mutable fields, with no checks on any
 * value. toString prints all six fields in declaration order, with the string fields quoted.
 */
package com.syvitia.android.weather.notification.data.model;

import app.notify.NotificationData;

public class NatificationHurricaneData implements NotificationData {
    public String title;
    public String content;
    public int cityId;
    public String key;
    public int degreeResId;
    public double distans;

    @Override
    public String toString() {
        return "NatificationHurricaneData{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", cityId=" + cityId +
                ", key='" + key + '\'' +
                ", degreeResId=" + degreeResId +
                ", distans=" + distans +
                '}';
    }
}

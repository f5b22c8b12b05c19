/*
 * Formats millisecond timestamps as time or date text with SimpleDateFormat patterns. The three
 * time helpers build a new formatter on each call. The public static fields hold shared
 * formatters, which callers pass to formatDate or use directly. The methods and the fields use the
 * device's default locale and time zone.
 */
package com.syvitia.android.weather.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtils {
    /**
     * Uses a zero-padded 12-hour clock with a marker, so 13:05 gives 01:05 PM in an English
     * locale.
     */
    public static String formatTime12(long ms) {
        return new SimpleDateFormat("hh:mm a").format(new Date(ms));
    }

    /**
     * Uses a 24-hour clock, so 13:05 stays 13:05 and 9:00 becomes 09:00.
     */
    public static String formatTime24(long ms) {
        return new SimpleDateFormat("HH:mm").format(new Date(ms));
    }

    /**
     * The hour is not padded, so 13:05 gives 1 PM and 09:00 gives 9 AM.
     */
    public static String formatHourAmPm(long ms) {
        return new SimpleDateFormat("h a").format(new Date(ms));
    }

    /**
     * The formatter chooses the pattern; for example, dateFormat1 gives year-month-day joined by
     * dashes. A null formatter throws NullPointerException.
     */
    public static String formatDate(long timestamp, SimpleDateFormat formatter) {
        String rt;
        Date date = new Date(timestamp);
        rt = formatter.format(date);
        return rt;
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat datetimeFormat2 = new SimpleDateFormat("MM/dd");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat datetimeFormat3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    static {
        new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
        new SimpleDateFormat("yyyy年MM月dd日");
        new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        new SimpleDateFormat("HH");
        new SimpleDateFormat("MM-dd");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
}

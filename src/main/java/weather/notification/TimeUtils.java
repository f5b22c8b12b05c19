package weather.notification;

import java.util.Calendar;

/**
 * Time rules the notifiers share: pushes keep to 6:00-22:59 (the news push's window), and the
 * per-day counters restart when the last push was on another calendar day.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** True from 23:00 to 5:59, when no push goes out unless a test forces it. */
    public static boolean isQuietHours() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 6 || hour > 22;
    }

    /** Both times fall on the same day in the default time zone. */
    public static boolean isSameDay(long time1, long time2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(time2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}

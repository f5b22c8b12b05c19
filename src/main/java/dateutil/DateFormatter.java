package dateutil;

import java.util.Calendar;

import time.TimeUtils;

/** Calendar fields of a time in the default time zone, and the backend's time stamps. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Hour of day, 0-23, of the given epoch milliseconds. */
    public static int getHour(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /** Midnight starting the day of the given time, in epoch milliseconds. */
    public static long getDayStart(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Epoch milliseconds of a forecast's observation_time value (0 when it does not parse). */
    public static long parseTime(Object observationTime) {
        return TimeUtils.parseTime(observationTime == null ? null : observationTime.toString());
    }
}

package dateutil;

import java.util.Calendar;

/** Calendar fields of a time in the default time zone. */
public final class DateFormatter {

    private DateFormatter() {
    }

    /** Hour of day, 0-23, of the given epoch milliseconds. */
    public static int getHour(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}

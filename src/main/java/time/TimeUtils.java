package time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Backend times read as instants.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * Milliseconds of a backend time such as "2026-03-14T06:00:00.000Z" (UTC); 0 when it does not
     * parse.
     */
    public static long parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }
}

package time;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time texts of the home-screen widgets, in the device's time zone.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Month and day, such as "03/14", of a time in seconds. */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** The weekday name, such as "Thursday", of a time in seconds, in the context's language. */
    public static String formatWeekday(Context context, long seconds) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return new SimpleDateFormat("EEEE", locale).format(new Date(seconds * 1000L));
    }

    /** The hour, such as "14:00", of a time in milliseconds. */
    public static String formatHour(long millis) {
        return new SimpleDateFormat("HH:00", Locale.getDefault()).format(new Date(millis));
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

package date;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.syvitia.weather.core.module.model.PlaceItem;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the times the weather data carries and formats times for the screens. The data gives
 * instants as ISO text ("2026-12-15T10:00:00.000Z"), days as dates ("2026-12-15") and a place's
 * local clock as "2026-12-15 07:42:00". Readers take Object so raw item values can be passed.
 */
public final class DateFormatter {
    /** The date style formatted dates use: DateUtils flags, month and day as numbers. */
    public static int mode = DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR;

    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SHORT_DATE = DateTimeFormatter.ofPattern("MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private DateFormatter() {
    }

    /**
     * Milliseconds of an ISO instant, or of a date's start in this device's zone; 0 for no value
     * or one that does not parse.
     */
    public static long parseMillis(Object value) {
        if (value == null) {
            return 0;
        }
        String text = value.toString().trim();
        try {
            if (text.length() <= 10) {
                return LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /** The same as parseMillis. */
    public static long parseTime(Object value) {
        return parseMillis(value);
    }

    /** Seconds of an ISO instant or a date's start. */
    public static long parseSeconds(Object value) {
        return parseMillis(value) / 1000;
    }

    /** The same as parseSeconds. */
    public static long parseTimestamp(Object value) {
        return parseSeconds(value);
    }

    /** Seconds of a time given as text, 0 for none. */
    public static long toTimestamp(String value) {
        return TextUtils.isEmpty(value) ? 0 : parseSeconds(value);
    }

    /** Milliseconds of a place's wall-clock time read on this device's clock. */
    public static long parseLocalTime(String value) {
        return LocalDateTime.parse(value.trim(), LOCAL).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTimeMillis() {
        return now();
    }

    /**
     * Now, shifted so that this device's clock shows the place's wall-clock time; plain now for a
     * place without a time zone.
     */
    public static long getPlaceTime(PlaceItem place) {
        long now = now();
        if (place == null || TextUtils.isEmpty(place.timezone)) {
            return now;
        }
        return now + TimeZone.getTimeZone(place.timezone).getOffset(now) - TimeZone.getDefault().getOffset(now);
    }

    /** Milliseconds of the start of the day the time falls in. */
    public static long getDayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static int getHourOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getHour(long millis) {
        return getHourOfDay(millis);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return getDayStart(millis1) == getDayStart(millis2);
    }

    /** "12/15" for a time in seconds. */
    public static String formatDate(long seconds) {
        return formatShortDate(seconds);
    }

    /** "12/15" for a time in seconds. */
    public static String formatShortDate(long seconds) {
        return SHORT_DATE.format(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    /** "14:30" for a time in milliseconds. */
    public static String formatTime(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    /** The weekday of a time in seconds, "Mon". */
    public static String formatWeekday(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).getDayOfWeek()
                .getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }

    /** The weekday of a time in seconds, "Today" for today. */
    public static String formatWeekDay(Context context, long seconds) {
        if (DateUtils.isToday(seconds * 1000)) {
            return DateUtils.getRelativeTimeSpanString(seconds * 1000, now(), DateUtils.DAY_IN_MILLIS).toString();
        }
        return formatWeekday(seconds);
    }

    /** The full weekday of a time in seconds, "Monday". */
    public static String formatTimestamp(Context context, long seconds) {
        return DateUtils.formatDateTime(context, seconds * 1000, DateUtils.FORMAT_SHOW_WEEKDAY);
    }

    /** Weekday and date of a time in seconds, "Mon, 12/15". */
    public static String formatDayTime(Context context, long seconds) {
        return DateUtils.formatDateTime(context, seconds * 1000, DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | mode);
    }
}

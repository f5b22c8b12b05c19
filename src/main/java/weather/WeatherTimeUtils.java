package weather;

import java.util.Calendar;

public class WeatherTimeUtils {
    private static float getTimezoneOffsetHours() {
        // The current offset includes daylight saving. For example, +5:30 gives 330 minutes, which is
        // 5.5 hours.
        long offsetMinutes = Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 60000L;
        int wholeHours = (int) (Math.abs(offsetMinutes) / 60);
        float fraction = Math.abs(offsetMinutes) % 60.0f;
        if (offsetMinutes < 0) {
            return -(wholeHours + (fraction / 60.0f));
        }
        return wholeHours + (fraction / 60.0f);
    }

    private static int adjustHourForTimezone(int hour, float targetOffset) {
        float currentOffset = getTimezoneOffsetHours();
        // Only whole hours of the difference are applied here. For example, a target of 5.5 and a
        // current offset of 0 shift by 5 hours; the remaining minutes are shifted by the caller.
        int hourOffset = Math.round((targetOffset - currentOffset) * 60) / 60;
        // Java's % can return a negative result. For example, hour 2 with offset -5 gives -3,
        // which becomes 21.
        int adjusted = (hour + hourOffset) % 24;
        if (adjusted < 0) {
            adjusted += 24;
        }
        return adjusted;
    }

    public static int toMinutesOfDay(Calendar calendar, long time, float timezone) {
        int minutesOfDay;
        calendar.setTimeInMillis(time);
        long timeAxis = calendar.getTimeInMillis();
        // A time of 0 or less gives minute 0.
        if (timeAxis > 0) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);

            int COEFF_HOUR = 60;
            int COEFF_MIN= 1;
            hour = adjustHourForTimezone(hour, timezone);
            int minuteOffset = Math.round((timezone - getTimezoneOffsetHours()) * 60) % 60;
            minutesOfDay = ((hour * COEFF_HOUR + min * COEFF_MIN + minuteOffset) % 1440 + 1440) % 1440;
        } else {
            minutesOfDay = 0;
        }
        return minutesOfDay;
    }
}

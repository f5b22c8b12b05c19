package daynight;

/**
 * Day or night for an hour: 6:00-17:59 is day (1), the rest night (2). The morning reminder
 * shows today's forecast and the evening one tomorrow's.
 */
public final class DayNightUtils {
    public static final int DAY = 1;
    public static final int NIGHT = 2;

    private DayNightUtils() {
    }

    public static int getPeriod(int hourOfDay) {
        return hourOfDay >= 6 && hourOfDay < 18 ? DAY : NIGHT;
    }
}

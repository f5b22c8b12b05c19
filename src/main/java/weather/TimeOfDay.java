package weather;

/**
 * Periods of the day with their sky gradient (top and bottom colour, 0..255), plus the int
 * period codes the renderer passes around: MORNING_CODE to NIGHT_CODE from the clock, and
 * DARK_CODE for daytime shown in dark mode. A code's offset from MORNING_CODE indexes
 * EffectManager.sunnyIds.
 */
public enum TimeOfDay {
    MORNING(new Vector3(120f, 170f, 235f), new Vector3(250f, 205f, 165f)),
    NOON(new Vector3(70f, 140f, 230f), new Vector3(165f, 205f, 245f)),
    NIGHTFALL0(new Vector3(90f, 100f, 175f), new Vector3(250f, 165f, 110f)),
    NIGHTFALL1(new Vector3(110f, 90f, 165f), new Vector3(240f, 130f, 120f)),
    NIGHTFALL2(new Vector3(70f, 80f, 145f), new Vector3(235f, 150f, 80f)),
    NIGHT(new Vector3(20f, 30f, 62f), new Vector3(42f, 52f, 85f));

    public static final int MORNING_CODE = 0x100;
    public static final int NOON_CODE = 0x101;
    public static final int NIGHTFALL_CODE = 0x102;
    public static final int NIGHT_CODE = 0x103;
    public static final int DARK_CODE = 0x104;

    public final Vector3 topColor;
    public final Vector3 bottomColor;

    TimeOfDay(Vector3 topColor, Vector3 bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    /**
     * The period of the cycle's current time: the 120 minutes after sunrise are morning, the 120
     * before sunset nightfall, the rest of the day noon, and the rest night. A missing cycle, or
     * one whose sunset is not after sunrise, counts as noon.
     */
    public static int resolve(DayCycle dayCycle) {
        if (dayCycle == null || !dayCycle.isDaytime()) {
            return NOON_CODE;
        }
        if (dayCycle.isInSunrise()) {
            return MORNING_CODE;
        }
        if (dayCycle.isInSunset()) {
            return NIGHTFALL_CODE;
        }
        int now = dayCycle.getCurrentTime();
        return now > dayCycle.getSunriseTime() && now < dayCycle.getSunsetTime() ? NOON_CODE : NIGHT_CODE;
    }

    /**
     * In dark mode every daytime period becomes DARK_CODE; night stays night.
     */
    public static int resolve(int code, boolean darkMode) {
        return darkMode && isDay(code) ? DARK_CODE : code;
    }

    /**
     * Morning, noon and nightfall are day; night and dark mode are not.
     */
    public static boolean isDay(int code) {
        return code == MORNING_CODE || code == NOON_CODE || code == NIGHTFALL_CODE;
    }

    public static boolean isDaytime(int code) {
        return isDay(code);
    }

    public static boolean isNight(int code) {
        return !isDay(code);
    }

    /**
     * Whether the light (day) variant of an effect applies.
     */
    public static boolean isMatch(int code) {
        return isDay(code);
    }

    /**
     * 0 morning, 1 noon, 2 nightfall, 3 night, 4 dark mode. Unknown codes count as noon.
     */
    public static int indexOf(int code) {
        return code >= MORNING_CODE && code <= DARK_CODE ? code - MORNING_CODE : 1;
    }

    /**
     * The period for a code. Nightfall takes the variant of the sunset type, 0..2, and dark
     * mode shows the night sky.
     */
    public static TimeOfDay of(int code, int sunsetType) {
        switch (code) {
            case MORNING_CODE:
                return MORNING;
            case NIGHTFALL_CODE:
                return sunsetType == 1 ? NIGHTFALL1 : sunsetType == 2 ? NIGHTFALL2 : NIGHTFALL0;
            case NIGHT_CODE:
            case DARK_CODE:
                return NIGHT;
            default:
                return NOON;
        }
    }
}

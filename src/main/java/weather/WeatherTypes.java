package weather;

/**
 * The renderer's weather type codes. A code is also the row of the weather in EffectManager's
 * effect tables (see TypeIndexer); rows 2, 3, 15, 16, 18, 19, 32 and 35 have no weather of their
 * own. CLEAR and MOSTLY_CLEAR bypass the tables and pick a sunny effect by time of day.
 */
public final class WeatherTypes {
    public static final int NONE = 0;
    public static final int CLEAR = 1;
    public static final int PARTLY_CLOUDY = 4;
    public static final int CLOUDY = 5;
    public static final int RAIN_LIGHT = 6;
    public static final int RAIN = 7;
    public static final int RAIN_HEAVY = 8;
    public static final int THUNDERSTORM = 9;
    public static final int SNOW_LIGHT = 10;
    public static final int SNOW = 11;
    public static final int SNOW_HEAVY = 12;
    public static final int FOG = 13;
    public static final int SAND_DUST = 14;
    public static final int SLEET = 17;
    public static final int STORM = 20;
    public static final int FREEZING_RAIN = 21;
    public static final int FREEZING_RAIN_HEAVY = 22;
    public static final int EMPTY = 23;
    public static final int MOSTLY_CLEAR = 24;
    public static final int PARTLY_CLEAR = 25;
    public static final int SHOWERS_LIGHT = 26;
    public static final int SHOWERS = 27;
    public static final int CLOUDY_SHOWERS = 28;
    public static final int CLOUDY_SNOW = 29;
    public static final int CLOUDY_SNOW_FOLDED = 30;
    public static final int SHOWERS_LIGHT_FOLDED = 31;
    public static final int CLEARING_FOG = 33;
    public static final int SUNNY_SHOWERS = 34;
    public static final int WINDY = 36;

    /**
     * Codes 0..LAST_CODE have a row in the effect tables.
     */
    public static final int LAST_CODE = 36;

    private WeatherTypes() {
    }

    /**
     * Skies under the sun images.
     */
    public static boolean isClear(int type) {
        return type == CLEAR || type == MOSTLY_CLEAR || type == PARTLY_CLEAR;
    }

    /**
     * Skies under the cloudy images that the renderer also draws itself.
     */
    public static boolean isCloudy(int type) {
        return type == PARTLY_CLOUDY || type == CLOUDY;
    }

    /**
     * The sky image asset for a weather type and period code: the sun images for clear skies,
     * the cloudy ones for every other weather, and the night image at night and in dark mode.
     */
    public static String backgroundPath(int type, int timeOfDay) {
        String sky = isClear(type) ? "sun" : "cloudy";
        String period;
        switch (timeOfDay) {
            case TimeOfDay.MORNING_CODE:
                period = "morning";
                break;
            case TimeOfDay.NIGHTFALL_CODE:
                period = "nightfall";
                break;
            case TimeOfDay.NIGHT_CODE:
            case TimeOfDay.DARK_CODE:
                period = "noon_night";
                break;
            default:
                period = "noon";
        }
        return "bg/bg_" + sky + "_" + period + ".webp";
    }
}

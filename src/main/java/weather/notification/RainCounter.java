package weather.notification;

/**
 * Length in hours of the rain run last counted by RainWeatherNotifier.countRainHours; the
 * "rain stops in N hours" text reads it.
 */
public final class RainCounter {

    public static int hours = 0;

    private RainCounter() {
    }

    public static void reset() {
        hours = 0;
    }
}

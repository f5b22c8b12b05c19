package weather;

/**
 * The plain colour behind the effects, seen while the view is pulled down.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * The top of the period's sky gradient in 0..1, the nightfall variant following the sunset
     * type. Under anything but a clear sky it is washed halfway to grey.
     */
    public static Vector3 computeColor(int weatherType, int timeOfDay, AdditionInfo info) {
        int sunsetType = info == null ? 0 : info.getSunsetType();
        Vector3 color = new Vector3(TimeOfDay.of(timeOfDay, sunsetType).topColor).scale(1.0f / 255.0f);
        if (!WeatherTypes.isClear(weatherType)) {
            float grey = (color.x + color.y + color.z) / 3.0f;
            color.scale(0.5f).add(grey * 0.5f, grey * 0.5f, grey * 0.5f);
        }
        return color;
    }
}

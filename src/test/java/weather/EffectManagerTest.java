package weather;

import static org.junit.Assert.assertEquals;

import com.weather.liveview.api.model.WeatherType;

import org.junit.Test;

public class EffectManagerTest {
    /**
     * The effect id EffectManager picks for a weather at a minute of a 06:00-18:00 day.
     */
    private static int effectAt(WeatherType type, int minute, boolean darkMode) {
        DayCycle day = new DayCycle();
        day.setSunriseTime(360);
        day.setSunsetTime(1080);
        day.setCurrentTime(minute);
        return EffectManager.mapEffectId(type.code, TimeOfDay.resolve(TimeOfDay.resolve(day), darkMode));
    }

    @Test
    public void picksTheEffectOfTheWeatherAndTimeOfDay() {
        // Clear skies follow the sun: morning, noon, nightfall, the night sky, and dark mode.
        assertEquals(15, effectAt(WeatherType.CLEAR, 400, false));
        assertEquals(16, effectAt(WeatherType.CLEAR, 720, false));
        assertEquals(17, effectAt(WeatherType.CLEAR, 1000, false));
        assertEquals(18, effectAt(WeatherType.CLEAR, 1300, false));
        assertEquals(19, effectAt(WeatherType.CLEAR, 720, true));
        // Other weathers take the day table by day and the night table by night or in dark mode.
        assertEquals(1, effectAt(WeatherType.RAIN, 720, false));
        assertEquals(33, effectAt(WeatherType.RAIN, 1300, false));
        assertEquals(22, effectAt(WeatherType.PARTLY_CLOUDY, 720, false));
        assertEquals(23, effectAt(WeatherType.PARTLY_CLOUDY, 720, true));
        assertEquals(10036, effectAt(WeatherType.WINDY, 720, false));
        // Hiding shows the empty scene at any time.
        assertEquals(99999, effectAt(WeatherType.EMPTY, 720, false));
        assertEquals(99999, effectAt(WeatherType.EMPTY, 1300, false));
    }
}

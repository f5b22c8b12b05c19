package weather.notification;

import app.notification.test.ToggleState;
import core.AppContext;

/**
 * The minute loop's alert check once the app has been in the background for the wait time
 * (AppUtil.checkAlarm in the Kotlin loop): posts the severe-weather notification when the
 * current place has new alerts.
 */
public final class BackgroundReminder {

    private BackgroundReminder() {
    }

    public static boolean send() {
        return WeatherBadNotifier.notifyBadWeather(AppContext.get(), new ToggleState());
    }
}

package com.syvitia.android.weather.notification.config;

/**
 * The kinds of pushed notification; each key names the kind's per-day count and last-push time
 * in the settings (AppConfig2 builds the full keys from it).
 */
public enum NotificationType {
    EARTH_QUAKE("earth_quake"),
    HURRICANE("hurricane"),
    LOCAL_FAIL("local_fail"),
    NO_CITY("no_city"),
    SIGN_NIGHT("sign_night"),
    TODAY_BIG_RAIN("today_big_rain"),
    TOMORROW_BIG_RAIN("tomorrow_big_rain"),
    TODAY_WIND("today_wind"),
    TOMORROW_WIND("tomorrow_wind"),
    WEATHER_ACTIVE("weather_active"),
    WEATHER_BAD("weather_bad"),
    WEATHER_CHANGE("weather_change"),
    WEATHER_RAIN("weather_rain");

    private final String key;

    NotificationType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

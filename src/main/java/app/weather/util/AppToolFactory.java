package app.weather.util;

import app.component.AppComponent;

/** Hands out the app's one AppComponent (the one WeatherAppUtils.getConfigInstance returns). */
public final class AppToolFactory {
    private AppToolFactory() {
    }

    public static AppComponent getComponent() {
        return AppComponent.getInstance();
    }
}

package util

import android.content.Context
import android.view.View
import app.component.AppComponent
import app.weather.util.WeatherAppUtils

/** The app's service locator, from any of its screens. */
val Context.appComponent: Any
    get() = AppComponent.getInstance()

/** A click listener that ignores a second tap within 500 ms. */
fun View.setDebouncedClickListener(action: (View) -> Unit) {
    WeatherAppUtils.setDebouncedClickListener(this, action)
}

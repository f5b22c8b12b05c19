/*
 * Click handler for the locate-me button that logs the click, then either asks for location
 * permission or starts locating when permission is already held.
 */
package app.main

import android.view.View
import analytics.EventReporter
import app.component.AppComponent
import app.weather.util.WeatherAppUtils
import location.LocationHelper
import com.syvitia.android.weather.ui.main2.MainActivity

class LocateMeClickAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.onEvent("nocity_locateme_click")
        val main = activity
        val locationHelper = (WeatherAppUtils.getConfigInstance() as AppComponent).get(LocationHelper::class.java)
        // Without permission, the request gets a callback built from the request time, the helper
        // and the activity, and this click ends here.
        if (!locationHelper.hasPermission(main)) {
            EventReporter.onEvent("perm_locate_show")
            val localTime = System.currentTimeMillis()
            locationHelper.requestPermission(main, LocationPermissionCallback(localTime, locationHelper, activity))
            return
        }
        // With permission, locating starts only if no current place is set yet.
        if ((WeatherAppUtils.getConfigInstance() as AppComponent).placeManager().currentPlace() == null) {
            main.startLocating()
        }
    }
}

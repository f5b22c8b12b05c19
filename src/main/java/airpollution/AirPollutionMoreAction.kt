/*
 * Click action for the air pollution "more" entry: when a place is known it reports an event and
 * opens the air pollution screen for that place.
 */
package airpollution

import analytics.EventReporter
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity
import com.syvitia.android.weather.ui.weatherview.WeatherAirPollutionMainView
import com.syvitia.weather.core.module.model.PlaceItem

class AirPollutionMoreAction(
    private val placeItem: PlaceItem?,
    private val v: WeatherAirPollutionMainView
) : () -> Unit {

    override fun invoke() {
        if (placeItem != null) {
            EventReporter.onEvent("home_air_more")
            AirPollutionActivity.start(
                v.context, placeItem.id,
                placeItem.geoPoint?.x ?: 0f,
                placeItem.geoPoint?.y ?: 0f
            )
        }
    }

}

/*
 * Takes air pollution data from a loaded callback and passes it to the main view; a null result is
 * dropped and the view keeps its current info.
 */
package airpollution

import weatherapi.AirPollutionApi
import com.syvitia.android.weather.ui.weatherview.WeatherAirPollutionMainView
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo

class AirPollutionInfoListenerImpl(private val v: WeatherAirPollutionMainView) :
        AirPollutionApi.AirPollutionListener {

    override fun onAirPollutionLoaded(info: AirPollutionThirdInfo?) {
        info?.let {
            v.setAirPollutionInfo(it)
        }
    }

}

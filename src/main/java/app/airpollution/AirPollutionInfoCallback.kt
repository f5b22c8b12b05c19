/*
 * Listener for air-pollution results: a non-null info is posted to the model's airPollutionInfo,
 * and a null result is ignored.
 */
package app.airpollution

import weatherapi.AirPollutionApi
import com.syvitia.android.weather.ui.airpollution.AirPollutionModel
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo

class AirPollutionInfoCallback(val model: AirPollutionModel) :
    AirPollutionApi.AirPollutionListener {
    override fun onAirPollutionLoaded(info: AirPollutionThirdInfo?) {
        info?.let { model.airPollutionInfo.postValue(it) }
    }
}

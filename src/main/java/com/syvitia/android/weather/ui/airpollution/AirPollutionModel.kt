package com.syvitia.android.weather.ui.airpollution

import androidx.lifecycle.MutableLiveData
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo

/**
 * The air quality screen's state: the place's air quality as AirPollutionInfoCallback posts it.
 */
class AirPollutionModel : BaseViewModel() {

    val airPollutionInfo = MutableLiveData<AirPollutionThirdInfo>()
}

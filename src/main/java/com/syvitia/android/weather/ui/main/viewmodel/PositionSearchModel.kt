package com.syvitia.android.weather.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.component.AppComponent
import app.weather.util.WeatherAppUtils
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.account.model.CityDetailInfo
import com.syvitia.weather.core.module.system.model.LocationInfo

/**
 * The position search screen's state: the cities found for the searched position or name.
 */
class PositionSearchModel : BaseViewModel() {
    val cityListData = MutableLiveData<List<CityDetailInfo>?>()

    /** Looks up the cities at the location (the server's "oneself" lookup); a failure keeps the last list. */
    fun setLocation(location: LocationInfo) {
        val component = WeatherAppUtils.getConfigInstance() as AppComponent
        component.weatherModule.getLocationOneSelf(
            location.fLatitude, location.fLongitude, location.countryCode, location.province,
            location.subAdminArea, location.city, location.locality
        ) { code, _, data ->
            if (code == 0) {
                cityListData.postValue(data?.list)
            }
        }
    }

    /** Searches the cities by name, first page; a failure keeps the last list. */
    fun search(name: String) {
        val component = WeatherAppUtils.getConfigInstance() as AppComponent
        component.homeModule.getSearchCityResultList(0, 20, name, 0) { code, _, data ->
            if (code == 0) {
                cityListData.postValue(data?.list)
            }
        }
    }
}

package com.syvitia.android.weather.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syvitia.weather.core.module.account.model.CityDetailInfo

/**
 * The position search screen's state: the cities found for the searched position.
 */
class PositionSearchModel : ViewModel() {
    val cityListData = MutableLiveData<List<CityDetailInfo>?>()
}

package com.syvitia.android.weather.ui.hurricane

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.Marker
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp
import com.syvitia.weather.core.module.hurricane.model.StormListItem

/**
 * The hurricane map's state: the storm list, the storm whose path is shown, and the paths already
 * loaded in this screen, by storm key.
 */
class HurricaneViewModel : BaseViewModel() {

    /** A storm with its map marker and its track (history and forecast). */
    class StormDetail(val item: StormListItem, val marker: Marker, val resp: StormInfoResp)

    val stormListData = MutableLiveData<List<StormListItem>>()

    /** Null when loading the track failed or the storm has no history. */
    val stormInfoData = MutableLiveData<StormDetail?>()

    val stormInfoCache = HashMap<String, StormDetail>()
}

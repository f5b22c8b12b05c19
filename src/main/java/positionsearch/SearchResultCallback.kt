/*
 * Receives the outcome of a city search and, only when the code is 0, posts the result's city list
 * to the model.
 */
package positionsearch

import app.callback.ResultCallback
import app.registry.Registry
import com.syvitia.android.weather.ui.main.viewmodel.PositionSearchModel
import com.syvitia.weather.core.module.account.model.CityInfoListRs

class SearchResultCallback(val model: PositionSearchModel, host: Registry) :
        ResultCallback<Any?>(host) {
    override fun deliver(code: Int, message: String?, data: Any?) {
        // A null data gives a null rs, so a null list is posted; data of another type throws
        // ClassCastException here.
        val rs = data as CityInfoListRs?
        // 0 means the search succeeded
        if (code == 0) {
            model.cityListData.postValue(rs?.list)
        }
    }
}

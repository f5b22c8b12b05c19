/*
 * Turns a storm detail response into a StormDetail for the view model. A response with history is
 * cached under the storm's key and posted. An empty or missing history posts null, and so does an
 * error, which also shows a network toast.
 */
package app.hurricane.map

import com.google.android.gms.maps.model.Marker
import com.syvitia.android.weather.ui.hurricane.HurricaneViewModel
import com.syvitia.weather.core.module.hurricane.model.StormInfoResp
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import com.weather.forecast.channel.local.R
import toast.ToastUtils
import request.RequestCallback

class StormHistoryCallback(
    private val item: StormListItem,
    private val marker: Marker,
    private val viewModel: HurricaneViewModel
) : RequestCallback<StormInfoResp> {

    override fun onSuccess(data: StormInfoResp?) {
        if (data != null && data.history.size > 0) {
            // Reverses the history list in place, so the response object itself changes.
            data.history.reverse()

            val detail = HurricaneViewModel.StormDetail(item, marker, data)
            viewModel.stormInfoCache[item.key] = detail
            viewModel.stormInfoData.postValue(detail)
        } else {
            viewModel.stormInfoData.postValue(null)
        }
    }

    override fun onError(code: Int) {
        ToastUtils.show(R.string.we_toast_network, 0)
        viewModel.stormInfoData.postValue(null)
    }
}

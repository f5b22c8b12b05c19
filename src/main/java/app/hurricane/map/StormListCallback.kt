/*
 * Posts the storm list to the view model, replacing a null list or an error with an empty list, so
 * observers see no storms on failure and only the toast marks the error.
 */
package app.hurricane.map

import com.syvitia.android.weather.ui.hurricane.HurricaneViewModel
import com.syvitia.weather.core.module.hurricane.model.StormListItem
import com.weather.forecast.channel.local.R
import toast.ToastUtils
import request.RequestCallback

class StormListCallback(
    private val viewModel: HurricaneViewModel
) : RequestCallback<List<StormListItem>> {

    override fun onSuccess(list: List<StormListItem>?) {
        viewModel.stormListData.postValue(list ?: emptyList())
    }

    override fun onError(code: Int) {
        ToastUtils.show(R.string.we_toast_network, 0)
        viewModel.stormListData.postValue(emptyList())
    }
}

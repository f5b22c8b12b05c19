package app.pay

import com.syvitia.android.weather.ui.main2.viewmodel.MainViewModel
import com.syvitia.weather.core.httprequest.HttpApiCallBack
import com.syvitia.weather.core.module.model.PayItemRs

/**
 * Hands the loaded pay items to the main screen's view model; a failed load gives an empty list,
 * which the screen shows as a network error.
 */
class PayItemsCallback(private val viewModel: MainViewModel) : HttpApiCallBack<PayItemRs> {
    override fun onResult(code: Int, msg: String?, data: PayItemRs?) {
        viewModel.payItems.postValue(ArrayList(data?.list ?: emptyList()))
    }
}

package app.airpollution

import android.view.View
import com.syvitia.android.weather.ui.airpollution.AirPollutionActivity

class ShowLoadingView(val activity: AirPollutionActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing when the binding holds no viewBanner.
        with(activity.binding) { viewBanner?.visibility = View.VISIBLE }
    }
}

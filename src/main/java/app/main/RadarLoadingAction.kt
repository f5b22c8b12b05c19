/*
 * Makes the radar screen's wait text visible; 0 is the value of View.VISIBLE.
 */
package app.main

import com.syvitia.android.weather.ui.main2.RadarActivity

class RadarLoadingAction(private val activity: RadarActivity) : () -> Unit {
    override fun invoke() {
        (this.activity.mViewBind as com.syvitia.android.weather.databinding.ActivityRadarBinding).waitText.visibility = 0
    }
}

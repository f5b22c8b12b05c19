/*
 * Invoked as a no-argument function, it makes the banner view on the hurricane screen visible
 * through the activity's view binding.
 */
package app.hurricane.map

import android.view.View
import com.syvitia.android.weather.databinding.ActivityHurricaneBinding
import com.syvitia.android.weather.ui.hurricane.HurricaneActivity

class HurricaneViewShowAction(private val activity: HurricaneActivity) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding as ActivityHurricaneBinding
        binding.viewBanner.visibility = View.VISIBLE
    }
}

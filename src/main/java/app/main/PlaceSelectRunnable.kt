/*
 * Moves the main pager to the page of the current place, or shows that place directly if the pager
 * is already on it.
 */
package app.main

import android.view.View
import app.component.AppComponent
import app.weather.util.WeatherAppUtils
import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.weather.core.module.model.PlaceItem

class PlaceSelectRunnable(
    private val view: View,
    private val places: List<PlaceItem?>,
    private val activity: MainActivity
) : Runnable {

    override fun run() {
        val currentIndex = (WeatherAppUtils.getConfigInstance() as AppComponent).placeManager().currentPlace()
        var newIndex = places.indexOf(currentIndex)
        // indexOf returns -1 when the current place is absent, so a list of three places without
        // it falls back to page 0.
        if (newIndex < 0 || newIndex >= places.size) {
            newIndex = 0
        }
        val binding = activity.mViewBind as ActivityMainBinding
        val pager = binding.centerBinding.viewpager
        if (pager.currentItem != newIndex) {
            pager.setCurrentItem(newIndex, false)
        } else {
            MainActivity.showPlace(activity, places[binding.centerBinding.viewpager.currentItem])
        }
    }
}

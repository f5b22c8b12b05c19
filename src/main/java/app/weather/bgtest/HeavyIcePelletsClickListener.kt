/*
 * Click handler that sets the test dialog's weatherType to "ice_pellets_heavy", then calls
 * changeWeather with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class HeavyIcePelletsClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "ice_pellets_heavy"
    dialog.changeWeather(0)
  }

}

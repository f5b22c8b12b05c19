/*
 * Click handler that sets the test dialog's weatherType to "fierce_wind", then calls changeWeather
 * with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class FierceWindClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "fierce_wind"
    dialog.changeWeather(0)
  }

}

/*
 * Click handler that sets the test dialog's weatherType to "cloudy", then calls changeWeather with
 * 0.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class CloudyClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "cloudy"
    dialog.changeWeather(0)
  }

}

/*
 * Click handler that sets the test dialog's weatherType to "mostly_cloudy", then calls
 * changeWeather with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class MostlyCloudyClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "mostly_cloudy"
    dialog.changeWeather(0)
  }

}

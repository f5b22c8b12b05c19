/*
 * Click handler that sets the test dialog's weatherType to "partly_cloudy", then calls
 * changeWeather with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class PartlyCloudyClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "partly_cloudy"
    dialog.changeWeather(0)
  }

}

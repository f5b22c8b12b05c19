/*
 * Click handler that sets the test dialog's weatherType to "fog", then calls changeWeather with 0.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class FogClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "fog"
    dialog.changeWeather(0)
  }

}

/*
 * Test-dialog click handler: sets weatherType to "freezing_rain" and calls changeWeather(0)
 * without setting accuCode itself.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgFreezingRainClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "freezing_rain"
    dialog.changeWeather(0)
  }

}

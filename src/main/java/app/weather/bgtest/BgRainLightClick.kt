/*
 * Test-dialog click handler: sets weatherType to "rain_light" and calls changeWeather(0) without
 * setting accuCode itself.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgRainLightClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "rain_light"
    dialog.changeWeather(0)
  }

}

/*
 * Test-dialog click handler: sets weatherType to "snow_light" and calls changeWeather(0) without
 * setting accuCode itself.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgSnowLightClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "snow_light"
    dialog.changeWeather(0)
  }

}

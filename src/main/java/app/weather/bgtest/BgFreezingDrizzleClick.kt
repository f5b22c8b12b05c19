/*
 * Test-dialog click handler: sets weatherType to "freezing_drizzle" and calls changeWeather(0)
 * without setting accuCode itself.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgFreezingDrizzleClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "freezing_drizzle"
    dialog.changeWeather(0)
  }

}

/*
 * Test-dialog click handler: sets weatherType to "flurries" and calls changeWeather(0) without
 * setting accuCode.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgFlurriesClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "flurries"
    dialog.changeWeather(0)
  }

}

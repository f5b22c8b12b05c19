/*
 * Test-dialog click handler: sets accuCode to 29, then calls changeWeather(29); the clicked view
 * is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode29Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 29
    dialog.changeWeather(29)
  }

}

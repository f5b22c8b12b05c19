/*
 * Test-dialog click handler: sets accuCode to 32, then calls changeWeather(32); the clicked view
 * is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode32Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 32
    dialog.changeWeather(32)
  }

}

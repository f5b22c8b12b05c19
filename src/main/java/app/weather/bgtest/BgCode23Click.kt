/*
 * Test-dialog click handler: sets accuCode to 23, then calls changeWeather(23); the clicked view
 * is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode23Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 23
    dialog.changeWeather(23)
  }

}

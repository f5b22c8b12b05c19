/*
 * Test-dialog click handler: sets accuCode to 30, then calls changeWeather(30); the clicked view
 * is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode30Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 30
    dialog.changeWeather(30)
  }

}

/*
 * Test-dialog click handler: sets accuCode to 6, then calls changeWeather(6); the clicked view is
 * ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode6Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 6
    dialog.changeWeather(6)
  }

}

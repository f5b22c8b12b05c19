/*
 * Test-dialog click handler: sets accuCode to 7, then calls changeWeather(7); the clicked view is
 * ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode7Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 7
    dialog.changeWeather(7)
  }

}

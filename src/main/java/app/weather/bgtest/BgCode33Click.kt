/*
 * Test-dialog click handler: sets accuCode to 33, then calls changeWeather(33); the clicked view
 * is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode33Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 33
    dialog.changeWeather(33)
  }

}

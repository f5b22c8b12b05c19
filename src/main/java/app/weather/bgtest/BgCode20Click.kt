/*
 * Click handler for the background test dialog: it stores code 20 in accuCode, then passes the
 * same code to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class BgCode20Click(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 20
    dialog.changeWeather(20)
  }

}

/*
 * Click handler that stores 12 as the dialog's accuCode, then passes the same 12 to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class Code12ClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 12
    dialog.changeWeather(12)
  }

}

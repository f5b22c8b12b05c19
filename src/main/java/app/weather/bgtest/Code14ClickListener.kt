/*
 * Click handler that stores 14 as the dialog's accuCode, then passes the same 14 to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class Code14ClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 14
    dialog.changeWeather(14)
  }

}

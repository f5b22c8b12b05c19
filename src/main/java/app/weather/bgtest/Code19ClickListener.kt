/*
 * Click handler that stores 19 as the dialog's accuCode, then passes the same 19 to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class Code19ClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 19
    dialog.changeWeather(19)
  }

}

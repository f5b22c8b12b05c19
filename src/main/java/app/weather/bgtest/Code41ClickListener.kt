/*
 * Click handler that stores 41 as the dialog's accuCode, then passes the same 41 to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class Code41ClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 41
    dialog.changeWeather(41)
  }

}

/*
 * Click handler that stores 16 as the dialog's accuCode, then passes the same 16 to changeWeather.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class Code16ClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.accuCode = 16
    dialog.changeWeather(16)
  }

}

/*
 * Click handler that sets the test dialog's weatherType to "clear", then calls changeWeather with
 * 0.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class ClearClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "clear"
    dialog.changeWeather(0)
  }

}

/*
 * Click handler that sets the test dialog's weatherType to "mostly_clear", then calls
 * changeWeather with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class MostlyClearClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "mostly_clear"
    dialog.changeWeather(0)
  }

}

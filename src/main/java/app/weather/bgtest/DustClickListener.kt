/*
 * Click handler that sets the test dialog's weatherType to "dust", then calls changeWeather with
 * 0.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class DustClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "dust"
    dialog.changeWeather(0)
  }

}

/*
 * Click handler that sets the test dialog's weatherType to "tstorm", then calls changeWeather with
 * 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class ThunderstormClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "tstorm"
    dialog.changeWeather(0)
  }

}

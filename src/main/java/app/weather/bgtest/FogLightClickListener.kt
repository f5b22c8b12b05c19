/*
 * Click handler that sets the test dialog's weatherType to "fog_light", then calls changeWeather
 * with 0 afterwards.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class FogLightClickListener(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.weatherType = "fog_light"
    dialog.changeWeather(0)
  }

}

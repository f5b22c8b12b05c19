/*
 * Click handler that dismisses the test dialog it was built with; the tapped view is ignored.
 */
package app.weather.bgtest

import android.view.View
import com.syvitia.android.weather.ui.widget.weatherbg.WeatherBgTestDialog

internal class DismissDialogClick(val dialog: WeatherBgTestDialog) : (View) -> Unit {
  override fun invoke(view: View) {
    dialog.dismiss()
  }

}

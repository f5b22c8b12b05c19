/*
 * Click handler that logs the left-drawer event and then slides the main drawer open from the
 * start edge.
 */
package app.main

import android.view.View
import androidx.core.view.GravityCompat
import analytics.EventReporter
import com.syvitia.android.weather.databinding.ActivityMainBinding

class DrawerOpenAction(private val binding: ActivityMainBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        EventReporter.onEvent("left_show")
        binding.drawer.openDrawer(GravityCompat.START)
    }
}

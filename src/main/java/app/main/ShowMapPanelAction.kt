/*
 * Makes the map panel in the main content layout visible when invoked; it never hides it.
 */
package app.main

import android.view.View
import com.syvitia.android.weather.databinding.ActivityMainBinding
import com.syvitia.android.weather.ui.main2.MainActivity

class ShowMapPanelAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        (activity.mViewBind as ActivityMainBinding).content.mapPanel.setVisibility(View.VISIBLE)
    }
}

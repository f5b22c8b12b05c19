/*
 * Callable that finds the add-city ImageView inside the given view, giving null when no child has
 * that id.
 */
package app.ui.widgets

import android.widget.ImageView
import com.syvitia.android.weather.ui.widget.MainActivityAddCityAnimView
import com.weather.forecast.channel.local.R

class AddCityIconLookup(
    private val view: MainActivityAddCityAnimView
) : Function0<ImageView?> {

    override fun invoke(): ImageView? {
        return view.findViewById<ImageView>(R.id.iv_main_add_city_anim_view)
    }
}

/*
 * Opens the city search screen on every click, and logs the no-city add event only when the main
 * pager adapter is missing or holds zero places.
 */
package app.main

import android.view.View
import analytics.EventReporter
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.search.SearchActivity

class AddCityClickAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        val adapter = activity.viewPagerAdapter
        if (adapter != null) {
            val places = adapter.items
            // A null items list counts as having places, so the event is skipped.
            if (places != null && places.size == 0) {
                EventReporter.onEvent("nocity_addcity_click")
                SearchActivity.launch(activity)
                return
            }
            SearchActivity.launch(activity)
            return
        }
        EventReporter.onEvent("nocity_addcity_click")
        SearchActivity.launch(activity)
    }
}

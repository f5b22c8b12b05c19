/*
 * Click handler that always opens the city search screen from the main activity.
 */
package app.main

import android.view.View
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.search.SearchActivity

class SearchOpenAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        SearchActivity.launch(activity)
    }
}

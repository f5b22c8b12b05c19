/*
 * Click handler that opens the place list screen from the main activity; the clicked view is not
 * used.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.view.View
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.place.PlaceListActivity

class PlaceListOpenAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(o1: View) {
        val a: Context = activity
        a.startActivity(Intent(activity, PlaceListActivity::class.java))
    }
}

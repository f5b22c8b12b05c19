/*
 * Opens the sign screen from the main activity; TriggerClickAction passes it to the action
 * dispatcher for the home trigger.
 */
package app.main

import android.content.Context
import android.content.Intent
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.android.weather.ui.sign.SignActivity

class SignOpenAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val a: Context = activity
        a.startActivity(Intent(activity, SignActivity::class.java))
    }
}

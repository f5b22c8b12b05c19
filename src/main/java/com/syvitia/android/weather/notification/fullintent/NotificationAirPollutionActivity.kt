/*
 * Shows an air-pollution notice for a city and, when the app is opened, passes the location fields
 * it received on to MainActivity. bindContent stores id, x and y from the intent, and
 * openMainActivity reads them back. openMainActivity therefore depends on bindContent having run
 * first, or it sends the zero defaults.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class NotificationAirPollutionActivity : BaseNotificationActivity() {

    /**
     * These hold the values read in bindContent until openMainActivity sends them on under the
     * same extra names.
     */
    private var x = 0f
    private var y = 0f
    private var id = 0

    override fun getLayoutId(): Int {
        return R.layout.view_weather_air_pollution_notification
    }

    override fun bindContent(function: () -> Unit) {
        val tvContent = this.findViewById<TextView>(R.id.tv_content)

        val city = this.intent?.getStringExtra("city") ?: ""
        x = this.intent?.getFloatExtra("x", 0f) ?: 0f
        y = this.intent?.getFloatExtra("y", 0f) ?: 0f
        id = this.intent?.getIntExtra("id", 0) ?: 0

        // The city is put into the push_air format string; a missing city extra inserts an empty
        // string.
        tvContent.text = String.format(getString(R.string.push_air), city)
        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_air_pollution_notification"
        )
        intent.putExtra("enter_app_from_activity_or_push", true)
        intent.putExtra("id", id)
        intent.putExtra("x", x)
        intent.putExtra("y", y)
        startActivity(intent)
        finish()
    }

}

/*
 * Shows a location-failure notification whose message comes from the layout, changes only the text
 * color, and opens MainActivity tagged with the local-notification source.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class NotificationLocalFailActivity : BaseNotificationActivity() {
    override fun getLayoutId(): Int {
        return R.layout.view_weather_local_notification
    }

    override fun bindContent(function: () -> Unit) {
        val locName = this.findViewById<TextView>(R.id.tv_content)
        // No text is set here, so tv_content keeps whatever the layout defines and only its color
        // changes.
        locName.setTextColor(resources.getColor(R.color.life_index_status_bad))
        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_local_notification"
        )
        // Calling finish() after startActivity drops this screen, so leaving the main screen does
        // not bring it back.
        intent.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent)
        finish()
    }

}

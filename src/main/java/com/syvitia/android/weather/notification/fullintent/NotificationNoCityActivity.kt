/*
 * Shows a fixed no-city notification layout with no bound data, then opens MainActivity tagged
 * with the no-city source. bindContent only invokes its callback because there is nothing to fill.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class NotificationNoCityActivity : BaseNotificationActivity() {

    override fun getLayoutId(): Int {
        return R.layout.view_weather_no_city_notification
    }

    override fun bindContent(function: () -> Unit) {
        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_no_city_notification"
        )
        // finish() follows startActivity, so this screen closes once the main screen is launched.
        intent.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent)
        finish()
    }

}

/*
 * Shows a weather-index tip with an optional icon, opens MainActivity tagged as coming from the
 * index notification, then closes itself. bindContent fills the views from the weatherTip and
 * weatherIconId extras and invokes its callback afterwards.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.ImageView
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class NotificationIndexActivity : BaseNotificationActivity() {
    override fun getLayoutId(): Int {
        return R.layout.view_weather_index_notification
    }

    override fun bindContent(function: () -> Unit) {
        val tvContent = this.findViewById<TextView>(R.id.tv_content)
        val weatherImage = this.findViewById<ImageView>(R.id.weatherIcon)

        val weatherTip = this.intent.getStringExtra("weatherTip") ?: ""
        val weatherIconId = this.intent.getIntExtra("weatherIconId", 0)

        tvContent.text = weatherTip
        // An icon id of 0, which is also what a missing extra gives, skips setImageResource and
        // leaves the layout's own image.
        if (weatherIconId != 0) {
            weatherImage.setImageResource(weatherIconId)
        }
        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_index_notification"
        )
        // The source tag is the only extra that differs between these notification screens here;
        // each one also sets this flag to true.
        intent.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent)
        finish()
    }

}

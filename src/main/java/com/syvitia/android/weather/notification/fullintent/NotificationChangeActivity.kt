/*
 * Shows a weather-change notification with the time, the place name, a hint and weather artwork,
 * then opens MainActivity tagged with the change-notification source. bindContent reads four
 * string extras that fall back to empty strings. It then gets an icon and a background from the
 * weather code through WeatherUtils and invokes its callback last. openMainActivity starts the
 * main screen in a new task and finishes this one.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

import app.weather.WeatherUtils

class NotificationChangeActivity : BaseNotificationActivity() {
    override fun getLayoutId(): Int {
        return R.layout.view_notification_weather_change
    }

    override fun bindContent(function: () -> Unit) {
        val weatherImg = this.findViewById<ImageView>(R.id.weatherImg)
        val weatherBg = this.findViewById<FrameLayout>(R.id.weatherBg)
        val tvTime = this.findViewById<TextView>(R.id.time)
        val locName = this.findViewById<TextView>(R.id.locName)
        val hint = this.findViewById<TextView>(R.id.hint)

        val time = this.intent.getStringExtra("time") ?: ""
        val local = this.intent.getStringExtra("locName") ?: ""
        // The hint extra is held in a variable named title and shown in the hint view, while the
        // locName extra is held in local.
        val title = this.intent.getStringExtra("hint") ?: ""
        val weatherCode = this.intent.getStringExtra("weatherCode") ?: ""

        tvTime.text = time
        locName.text = local
        hint.text = title

        val weather_icon_res = WeatherUtils.getSvgIconRes(weatherCode, false)
        val weather_bg_res = WeatherUtils.getWeatherBgRes(weatherCode, false)

        weatherImg.setImageResource(weather_icon_res)
        // Unlike the icon, the background is applied to a FrameLayout with setBackgroundResource,
        // so the drawable fills the container behind its children.
        weatherBg.setBackgroundResource(weather_bg_res)

        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java);
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_change_notification"
        )
        intent.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent)
        finish()
    }
}

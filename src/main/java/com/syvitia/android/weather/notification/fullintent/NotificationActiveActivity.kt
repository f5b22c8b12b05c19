/*
 * Fills a full-screen weather notification view from intent extras and, when asked to open the
 * app, starts MainActivity tagged as coming from the active notification and then closes itself.
 * bindContent sets the tip and time text and an optional warning icon. It also sets a background
 * and a weather icon that WeatherUtils picks from the weather code, then invokes the callback it
 * was given.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.ImageView
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

import app.weather.WeatherUtils

class NotificationActiveActivity : BaseNotificationActivity() {
    override fun getLayoutId(): Int {
        return R.layout.view_weather_active_push_notification
    }

    override fun bindContent(function: () -> Unit) {
        val tvTime = this.findViewById<TextView>(R.id.tv_time)
        val tvContent = this.findViewById<TextView>(R.id.tv_content)
        val ivWarn = this.findViewById<ImageView>(R.id.iv_warn)
        val weatherBgimg = this.findViewById<ImageView>(R.id.weatherBg)
        val weatherImg = this.findViewById<ImageView>(R.id.weatherIcon)

        val weatherTip = this.intent.getStringExtra("weatherTip") ?: ""
        val dataTime = this.intent.getStringExtra("dataTime") ?: ""
        val weatherCode = this.intent.getStringExtra("weatherCode") ?: ""
        // A warnIconId of 0, which is also the value for a missing extra, means no icon is set and
        // the ImageView keeps what the layout gives it.
        val warnIconId = this.intent.getIntExtra("warnIconId", 0)

        tvContent.text = weatherTip
        tvTime.text = dataTime
        if (warnIconId != 0) {
            ivWarn.setImageResource(warnIconId)
        }

        // The background and the icon both come from the same weatherCode with false as the second
        // argument; a missing code reaches WeatherUtils as an empty string.
        val iconIndexLargeAsset = WeatherUtils.getWeatherBgRes(weatherCode, false)
        weatherBgimg.setImageResource(iconIndexLargeAsset)

        val resid = WeatherUtils.getSvgIconRes(weatherCode, false)
        weatherImg.setImageResource(resid)
        // The callback runs only after every view is filled, so whatever it triggers sees the
        // bound content.
        function.invoke()
    }

    override fun openMainActivity() {
        val intent0 = Intent(this, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts MainActivity in a task of its own, and finish() afterwards
        // removes this screen so Back does not return to it.
        intent0.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent0.putExtra(
                "enter_app_from_type",
                "enter_app_from_active_notification"
        )
        intent0.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent0)
        finish()
    }

}

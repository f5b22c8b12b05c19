/*
 * Shows a rain notification with the time, the place, a notice text and a weather icon, then opens
 * MainActivity tagged with the rain-notification source. bindContent reads string extras that fall
 * back to empty strings and gets the icon from the weather code through WeatherUtils. It loads the
 * icon with Glide instead of setting it directly, then invokes its callback once the load has been
 * requested.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.widget.ImageView
import android.widget.TextView

import base.BaseNotificationActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

import app.weather.WeatherUtils

class NotificationRainActivity : BaseNotificationActivity() {

    override fun getLayoutId(): Int {
        return R.layout.view_notification_weather_rain
    }

    override fun bindContent(function: () -> Unit) {
        val weatherImg = this.findViewById<ImageView>(R.id.weatherImg)

        val tvTime = this.findViewById<TextView>(R.id.tv_time)
        val tvLocal = this.findViewById<TextView>(R.id.tv_local)
        val rvDailyTitle = this.findViewById<TextView>(R.id.tv_notice)

        val time = this.intent.getStringExtra("time") ?: ""
        val local = this.intent.getStringExtra("local") ?: ""
        val title = this.intent.getStringExtra("title") ?: ""
        val notice = this.intent.getStringExtra("notice") ?: ""
        val weatherCode = this.intent.getStringExtra("weatherCode") ?: ""

        // The icon id comes from weatherCode with false as the second argument, the same call the
        // change and active screens use.
        val weatherIcon = WeatherUtils.getSvgIconRes(weatherCode, false)

        tvTime.text = time
        tvLocal.text = local
        rvDailyTitle.text = notice

        // Glide decodes the resource as a bitmap, center-crops it to the ImageView and rounds its
        // corners with a 1-pixel radius. The load is asynchronous, so the image can appear after
        // the callback below has run.
        Glide.with(this)
                .asBitmap()
                .load(weatherIcon)
                .apply(
                        RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(1)
                        )
                )
                .into(weatherImg)

        // This runs right after Glide starts the request, not after the image is shown.
        function.invoke()
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts MainActivity in a task of its own, and finish() afterwards
        // removes this screen.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_rain_notification"
        )
        intent.putExtra("enter_app_from_activity_or_push", true)
        startActivity(intent)
        finish()
    }

}

/*
 * Shows a full-screen weather reminder built from the launching intent's extras: city, weather
 * code, reminder date, history comparison, a today label and min/max temperatures. The weather
 * code is mapped through WeatherUtils to a description, an icon and a background. The base class
 * supplies the layout via getLayoutId and calls bindContent and openMainActivity. openMainActivity
 * starts MainActivity tagged with the reminder source and closes this screen.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import base.BaseNotificationActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syvitia.android.weather.ui.main2.MainActivity
import app.weather.WeatherUtils

/**
 * @Description:  全屏通知类型的通知Activity
 */
class NotificationRemindActivity : BaseNotificationActivity() {
    override fun getLayoutId(): Int {
        return com.weather.forecast.channel.local.R.layout.view_notification_weather_remind
    }

    /**
     * Fills the views from the launching intent's extras, then runs function once binding has
     * been started.
     */
    override fun bindContent(function: () -> Unit) {
        val weatherBg = findViewById<FrameLayout>(com.weather.forecast.channel.local.R.id.weatherBg)
        val weatherImg = findViewById<ImageView>(com.weather.forecast.channel.local.R.id.weatherImg)
        val temp = findViewById<TextView>(com.weather.forecast.channel.local.R.id.temp)
        val status = findViewById<TextView>(com.weather.forecast.channel.local.R.id.status)
        val locName = findViewById<TextView>(com.weather.forecast.channel.local.R.id.locName)
        val tempRange = findViewById<TextView>(com.weather.forecast.channel.local.R.id.tempRange)
        val remindDate = findViewById<TextView>(com.weather.forecast.channel.local.R.id.remindDate)
        val historyCompare = findViewById<TextView>(com.weather.forecast.channel.local.R.id.historyCompare)



        // A missing string extra becomes an empty string, so its view shows blank text instead of
        // null.
        val city = intent.getStringExtra("city")?:""
        val weatherCode = intent.getStringExtra("weather_code")?:""

        val remindDateText =intent.getStringExtra("remindDate")?:""
        val compareHistoryText = intent.getStringExtra("compareHistoryStr")?:""
        // A missing temperature defaults to 0.0 and is then formatted like a real reading.
        val minTemp = intent.getDoubleExtra("minTemp", 0.0)
        val maxTemp = intent.getDoubleExtra("maxTemp", 0.0)

        val todayText = intent.getStringExtra("todayStr")?:""


        locName.text = city

        status.text =
            WeatherUtils.getWeatherDescription(this, weatherCode, 0)

        remindDate.text =remindDateText
        historyCompare.text=compareHistoryText
        // The headline pairs todayText with minTemp only, so extras "Today" and 12.0 give "Today "
        // plus the formatted 12.0.
        temp.text = "$todayText ${WeatherUtils.formatTemperatureText(minTemp)}"
        // With minTemp 12.0 and maxTemp 20.0, this shows the two formatted values joined by "/".
        tempRange.text = "${WeatherUtils.formatTemperatureText(minTemp)}/${WeatherUtils.formatTemperatureText(maxTemp)}"

        // The same weatherCode drives the icon, the background and the status text, so all three
        // stay consistent.
        val weatherIconRes = WeatherUtils.getSvgIconRes(weatherCode, false)
        val bgRes = WeatherUtils.getWeatherBgRes(weatherCode, false)
        // 使用 Glide 加载 drawable
        Glide.with(this)
            .asBitmap()
            .load(weatherIconRes)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(1))
            )
            .into(weatherImg as ImageView)
        // The background is set at once from a resource, unlike the icon.
        weatherBg.setBackgroundResource(bgRes)

        // Glide loads asynchronously, so the images may still be loading when function runs.
        function.invoke()

    }

    override fun openMainActivity() {
        val intentMain = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // MainActivity can read these extras to tell that it was entered from this reminder.
            putExtra("enter_app_from_type", "enter_app_from_remind_notification")
            // 添加启动源标记
            putExtra("enter_app_from_activity_or_push", true)
        }
        startActivity(intentMain)
        // Finishing here removes the reminder, so going back from MainActivity does not return to
        // it.
        finish()
    }
}

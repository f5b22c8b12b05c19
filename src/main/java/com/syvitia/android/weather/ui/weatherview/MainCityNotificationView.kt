/*
 * Shows a home-screen card asking the user to turn on notifications. The card is visible only
 * while system notifications are off and AppConfig2.notifyEnabled is true. Clicks go through
 * requestNotificationPermission, which uses the permission launcher on Android 13 and later and
 * the settings launcher on older versions. The host must assign the launchers, placeItem and
 * currWeather and then call refresh. refresh looks up the weather resources on an IO coroutine and
 * applies them to the views on the main thread.
 */
package com.syvitia.android.weather.ui.weatherview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import app.animation.text.AutoStartSettingsHelper
import app.config2.AppConfig2
import app.weather.WeatherUtils
import analytics.EventReporter
import common.setDebouncedClickListener
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.LayoutMainNotificationViewBinding
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.weather.forecast.channel.local.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainCityNotificationView : FrameLayout {

    /**
     * Clicks only log the event when the matching launcher has not been assigned.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var settingsLauncher : ActivityResultLauncher<Intent>? = null
    var placeItem : PlaceItem?=null
    var currWeather: CurrWeatherRs?=null
    /**
     * Makes "home_notify_show" fire at most once for each view instance, however often refresh
     * runs.
     */
    var notifyShown=false

    private val binding: LayoutMainNotificationViewBinding by WidgetStyleManager(LayoutMainNotificationViewBinding::class.java, this)

    companion object {

        // The click event is logged before choosing a path, so it is counted even when no launcher
        // is set.
        fun requestNotificationPermission(view: MainCityNotificationView) {
            EventReporter.onEvent("home_notify_click")

            // The POST_NOTIFICATIONS runtime permission only exists from API 33 (TIRAMISU) on;
            // older versions fall back to the notification settings screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                view.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                view.openNotificationSettings()
            }
        }
        
    }

    fun openNotificationSettings(){
       settingsLauncher?.launch(AutoStartSettingsHelper.notificationSettingsIntent(context))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        // The container and the open button both start the same permission request.
        binding.container.setDebouncedClickListener {
            requestNotificationPermission(this)
        }
        binding.tvOpen.setDebouncedClickListener {
            requestNotificationPermission(this)
        }
        // During construction placeItem and currWeather are still null, so this call only sets
        // visibility.
        refresh()
    }

    fun refresh(){
        // 系统通知没开启
        visibility = if (!AutoStartSettingsHelper.hasNotificationsEnabled(context)
            && AppConfig2.notifyEnabled
        ) {
            VISIBLE
        } else GONE
        // Content is filled only while the card is visible; a missing city, weather, weather code
        // or temperature value returns early and leaves the earlier content in place.
        if (isVisible){
            val city = placeItem
            val weather = currWeather
            if(city ==null|| weather==null)return

            val weatherCode = weather.weather_code
            if(weatherCode?.value ==null)return

            val temp = weather.temp
            if(temp?.value ==null)return

            if(!notifyShown){
                EventReporter.onEvent("home_notify_show")
                notifyShown = true
            }

            // The resource and string lookups run on Dispatchers.IO, and only the view updates
            // switch back to Main.
            CoroutineScope(Dispatchers.IO).launch {
                val isNight = WeatherUtils.isNightSafe(city)
                val tempStrs = WeatherUtils.formatTemperature(temp.value as Double)
                val weatherCode = weatherCode.value as String
                // A weather_icon that is missing or not numeric is passed as 0.
                val bgRes = WeatherUtils.getWeatherBgByCode(weatherCode, weather.weather_icon?.toIntOrNull() ?: 0, isNight)
                val vestRes = WeatherUtils.getVestBgRes(weatherCode, isNight)
                val svgIconRes = WeatherUtils.getSvgIconRes(weatherCode, isNight)
                val weatherDesc = WeatherUtils.getWeatherDescription(context, weatherCode, weather.weather_icon?.toIntOrNull() ?: 0)
                val cityName = city.nickname
                val isLocSelect = city.isLocSelect
                val currTemp = tempStrs[0]
                val currTempUnit = tempStrs[1]
                val tvAlertFormat = context.getString(R.string.notice_txt_warnings, "2")
                withContext(Dispatchers.Main) {
                    // Skips the view updates if the hosting Activity finished or was destroyed
                    // while the background work was running.
                    val activity = context as Activity
                    if (activity.isFinishing || activity.isDestroyed) {
                        return@withContext
                    }

                    // 设置UI
                    binding.flyBg.setBackgroundResource(bgRes)
                    binding.weatherBg.setImageResource(vestRes)
                    binding.weatherIcon.setImageResource(svgIconRes)
                    binding.weatherStatusAlert.text = weatherDesc
                    binding.ivLocAlert.visibility = if (isLocSelect) VISIBLE else GONE
                    binding.cityAlert.text = cityName
                    binding.currTemp.text = currTemp
                    binding.currTempUnit.text = currTempUnit
                    binding.tvAlert.text = tvAlertFormat
                }
            }
        }
    }
}

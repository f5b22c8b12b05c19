package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.LayoutWidget52ViewBinding
import com.syvitia.android.weather.utils.DateFormatUtils
import date.DateFormatter
import app.component.AppComponent
import provider.LocalProvider
import weather.formatTemperatureText
import weather.formatWeatherText
import weather.getSvgIconRes
import weather.isNightSafe

internal class Widget52View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(mContext, attrs, defStyleAttr) {

    private val binding: LayoutWidget52ViewBinding by WidgetStyleManager(LayoutWidget52ViewBinding::class.java, this)

    fun refresh() {
        // With no current weather nothing is updated, so the view keeps whatever it showed before.
        val currWeatherRs = (LocalProvider.appComponent as AppComponent).weatherModule().getCurrWeather() ?: return
        val place = (LocalProvider.appComponent as AppComponent).placeModule().getCurrentPlace()
        binding.apply {
            timeText.text =
                DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat)
            // The cast throws if the temperature value is not a Double.
            temperatureText.text = formatTemperatureText(currWeatherRs.temp.value as Double)
            statusText.text = place?.nickname + " " + DateFormatUtils.formatDate(
                System.currentTimeMillis(),
                DateFormatUtils.monthDayFormat
            )
            // formatDayTime takes seconds, so the millisecond clock is divided by 1000.
            weekText.text = DateFormatter.formatDayTime(
                context,
                System.currentTimeMillis() / 1000,
            )
            weatherText.text = formatWeatherText(
                context,
                currWeatherRs.weather_code.value as String,
                currWeatherRs.weather_icon
            )
            // The background icon uses the same weather code as the text, switched to its night
            // variant through isNightSafe(place).
            backgroundImage.setImageResource(
                getSvgIconRes(
                    currWeatherRs.weather_code.value as String,
                    isNightSafe(place)
                )
            )
        }
    }
}

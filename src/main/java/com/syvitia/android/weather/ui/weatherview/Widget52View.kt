/*
 * A frame layout that fills a widget-style layout with the current place's weather. Each call to
 * refresh reads the current weather and place from the app component and writes the clock, date,
 * temperature, description and background icon into the bound views. Nothing updates on its own,
 * so callers must call refresh again for new data.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.LayoutWidget52ViewBinding
import com.syvitia.android.weather.utils.DateFormatUtils
import date.DateFormatter
import app.component.AppComponent
import app.weather.WeatherUtils
import app.weather.WeatherUtils.formatTemperatureText
import app.weather.WeatherUtils.getSvgIconRes
import app.weather.WeatherUtils.isNightSafe
import app.weather.util.WeatherAppUtils

internal class Widget52View @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * The binding comes from a WidgetStyleManager delegate given the binding class and this view,
     * rather than from a direct inflate call.
     */
    private val binding: LayoutWidget52ViewBinding by WidgetStyleManager(LayoutWidget52ViewBinding::class.java, this)

    fun refresh() {
        // With no cached weather for the current place the method returns before touching any
        // view, so the previous texts stay on screen.
        val currWeatherRs = (WeatherAppUtils.getConfigInstance() as AppComponent).weatherModule.currPlaceWeatherLocal ?: return
        val place = (WeatherAppUtils.getConfigInstance() as AppComponent).placeModule.currentPlace()
        binding.apply {
            timeText.text =
                DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat)
            // temp.value must hold a Double, or the cast throws.
            temperatureText.text = formatTemperatureText(currWeatherRs.temp.value as Double)
            // With a nickname "Home" the text is "Home " plus the formatted date; with no place or
            // no nickname it is the date alone.
            statusText.text = (place?.nickname?.plus(" ") ?: "") + DateFormatUtils.formatDate(
                System.currentTimeMillis(),
                DateFormatUtils.datetimeFormat2
            )
            // formatDayTime receives seconds, so the millisecond clock is divided by 1000.
            weekText.text = DateFormatter.formatDayTime(
                context,
                System.currentTimeMillis() / 1000,
            )
            // A weather_icon that is missing or not a number is passed as 0.
            weatherText.text = WeatherUtils.getWeatherDescription(
                context,
                currWeatherRs.weather_code.value as String,
                currWeatherRs.weather_icon?.toIntOrNull() ?: 0
            )
            // The background icon depends on both the weather code and whether isNightSafe reports
            // night for the place.
            backgroundImage.setImageResource(
                getSvgIconRes(
                    currWeatherRs.weather_code.value as String,
                    isNightSafe(place)
                )
            )
        }
    }
}

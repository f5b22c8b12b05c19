/*
 * Fills a widget layout from the locally stored weather of the current place: clock time,
 * temperature, place name with date, weekday text, weather description and three images chosen by
 * weather code. refreshViews reads both the weather and the place through the AppComponent config
 * instance. When no weather is stored it does nothing, so the views keep their earlier contents.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.component.AppComponent
import com.syvitia.android.weather.databinding.LayoutWidget41ViewBinding
import com.syvitia.android.weather.utils.DateFormatUtils
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import app.weather.WeatherUtils
import app.weather.util.WeatherAppUtils
import date.DateFormatter
import appwidget.WidgetStyleManager

class Widget41View : FrameLayout {

    private val binding: LayoutWidget41ViewBinding by WidgetStyleManager(LayoutWidget41ViewBinding::class.java, this)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun refreshViews() {
        // The config instance must be an AppComponent; the cast throws otherwise.
        val weather: CurrWeatherRs ?= (WeatherAppUtils.getConfigInstance() as AppComponent).weatherModule.currPlaceWeatherLocal
        if (weather != null) {
            val item: PlaceItem ?= (WeatherAppUtils.getConfigInstance() as AppComponent).placeModule.currentPlace()
            // The time, the status date and the weekday text each read the clock separately.
            binding.timeText.text = DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.timeFormat)
            binding.temperatureText.text = WeatherUtils.formatTemperatureText(weather.temp.value as Double)
            binding.statusText.text = "${item?.nickname} ${
                DateFormatUtils.formatDate(
                    System.currentTimeMillis(), DateFormatUtils.datetimeFormat2
                )}"
            binding.weekText.text = DateFormatter.formatTimestamp(context, System.currentTimeMillis() / 1000)
            // weather_icon is parsed as an integer and falls back to 0 when it is null or not
            // numeric; the background lookup below uses the same fallback.
            binding.weatherText.text = WeatherUtils.getWeatherDescription(context, weather.weather_code.value as String, weather.weather_icon?.toIntOrNull() ?: 0)
            // The result of WeatherUtils.isNightSafe for the current place, which may be null, is
            // passed to all three resource lookups, so they agree.
            binding.contentView.setBackgroundResource(
                WeatherUtils.getWeatherBgByCode(
                    weather.weather_code.value as String,
                    weather.weather_icon?.toIntOrNull() ?: 0,
                    WeatherUtils.isNightSafe(item)
                )
            )
            binding.backgroundImage.setImageResource(
                WeatherUtils.getSvgIconRes(
                    weather.weather_code.value as String,
                    WeatherUtils.isNightSafe(item)
                )
            )
            binding.weatherBackground.setImageResource(
                WeatherUtils.getVestBgRes(
                    weather.weather_code.value as String,
                    WeatherUtils.isNightSafe(item)
                )
            )
        }

    }
}

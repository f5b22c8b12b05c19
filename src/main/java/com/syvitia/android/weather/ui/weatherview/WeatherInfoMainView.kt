/*
 * Fills six info tiles of the bound layout from current, hourly and daily weather: precipitation
 * probability, humidity, UV index, visibility, dew point and pressure. showWeatherInfo builds a
 * new WeatherHomeInfo for each tile with its label strings, number, unit and icon, then passes it
 * to that tile's showInfo. setRainNum and setUvNum later update just the number of the rain and UV
 * tiles without rebuilding them. The UV tile picks the hourly entry for the current hour by
 * counting whole hours since the first entry's observation time.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.syvitia.android.weather.databinding.ViewMainWeatherInfoNewBinding
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData
import com.syvitia.weather.core.module.weather.model.resp.WeatherHomeInfo
import com.weather.forecast.channel.local.R
import app.weather.WeatherUtils
import date.DateFormatter
import appwidget.WidgetStyleManager

class WeatherInfoMainView : FrameLayout {

    private val binding: ViewMainWeatherInfoNewBinding by WidgetStyleManager(ViewMainWeatherInfoNewBinding::class.java, this)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun showWeatherInfo(
        weather: CurrWeatherRs?,
        hourlyData: List<ForecastHourlyData>?,
        dailyData: List<ForecastDailyData>?
    ) {
        var item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_rainfall)
        // The rain chance comes from the first daily entry only; a null or empty list shows "--".
        if (dailyData != null && dailyData.isNotEmpty()) {
            item.num = WeatherUtils.formatIntValue(dailyData[0].precipitation_probability)
        } else {
            item.num = "--"
        }
        item.tile = context.getString(R.string.home_txt_prediction)
        item.unit = "%"
        item.resI = R.drawable.ic_svg_home_ic_01
        binding.rainView.showInfo(item)

        // A fresh instance for each tile keeps a tile from sharing the previous tile's object.
        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_water)
        // The humidity is shown when present as a Double; otherwise a placeholder is shown.
        item.num = (weather?.humidity?.value as? Double)?.toInt()?.toString() ?: "--"
        item.tile = context.getString(R.string.home_txt_humidity)
        item.unit = "%"
        item.resI = R.drawable.ic_svg_home_ic_02
        binding.rainView1.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt2_uv_index)
        if (hourlyData != null && hourlyData.isNotEmpty()) {
            val currentTime = System.currentTimeMillis() / 1000
            // Counts whole hours since the first entry; parseTime's result is divided by 1000 to
            // match currentTime in seconds, and integer division truncates. For example, an entry
            // observed 9000 seconds ago gives 2 and selects hourlyData[2].
            var count: Int = ((currentTime - DateFormatter.parseTime(hourlyData[0]?.observation_time?.value as String) / 1000) / 3600).toInt()
            // A first entry in the future gives a negative count, which is clamped to the first
            // entry.
            if (count < 0) {
                count = 0
            }
            // When the list ends before the current hour, no number is set and showUvLevel is not
            // called, though the tile still gets its labels and icon.
            if (count < hourlyData.size) {
                item.num = WeatherUtils.formatIntValue(hourlyData[count]?.uv_index)
                binding.rainView2.showUvLevel(hourlyData[count]?.uv_index)
            }
        } else {
            item.num = "--"
        }
        item.tile = context.getString(R.string.home_txt_uv)
        item.resI = R.drawable.ic_svg_home_ic_04
        binding.rainView2.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt2_who)
        // These casts use as rather than as?, so weather and its visibility value must be present.
        // formatVisibility supplies the number at index 0 and the unit at index 1.
        item.num = WeatherUtils.formatVisibility(weather?.visibility?.value as Double)[0]
        item.unit = WeatherUtils.formatVisibility(weather?.visibility?.value as Double)[1]
        item.tile = context.getString(R.string.home_txt_visibility)
        item.resI = R.drawable.ic_svg_home_ic_05
        binding.rainView3.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_vapor)
        // Dew point follows the same pattern, with the number at index 0 and the unit at index 1.
        item.num = WeatherUtils.formatTemperature(weather?.dewpoint?.value as Double)[0]
        item.tile = context.getString(R.string.home_txt_dew)
        item.unit = WeatherUtils.formatTemperature(weather?.dewpoint?.value as Double)[1]
        item.resI = R.drawable.ic_svg_home_ic_03
        binding.rainView4.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_barometer)
        // The whole baro_pressure object, which may be null, is passed with the context to
        // formatPressureInfo.
        item.num = WeatherUtils.formatPressureInfo(context, weather?.baro_pressure)[0]
        item.unit = WeatherUtils.formatPressureInfo(context, weather?.baro_pressure)[1]
        item.tile = context.getString(R.string.home_txt_air)
        item.resI = R.drawable.ic_svg_home_ic_06
        binding.rainView5.showInfo(item)
    }

    /**
     * Updates only the rain tile's number from the first daily entry; a null or empty list leaves
     * it unchanged.
     */
    fun setRainNum(weathers: List<ForecastDailyData>?) {
        if (null != weathers && weathers.isNotEmpty()) binding.rainView.num = WeatherUtils.formatIntValue(weathers[0].precipitation_probability)
    }

    /**
     * Uses the same elapsed-hour index as showWeatherInfo, and leaves the tile unchanged when the
     * list is null, empty or ends before the current hour.
     */
    fun setUvNum(hourly: List<ForecastHourlyData>?) {
        if (hourly == null || hourly.isEmpty()) return
        val currentTime = System.currentTimeMillis() / 1000
        var count: Int = ((currentTime - DateFormatter.parseTime(hourly[0].observation_time.value as String) / 1000) / 3600).toInt()
        if (count < 0) {
            count = 0
        }
        if (count < hourly.size) {
            binding.rainView2.num = WeatherUtils.formatIntValue(hourly[count].uv_index)
            binding.rainView2.showUvLevel(hourly[count].uv_index)
        }
    }
}

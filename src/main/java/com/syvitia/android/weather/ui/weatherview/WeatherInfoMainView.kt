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
import app.weather.b0_2
import util.DateFormatter
import viewbinding.ViewBindingDelegate

class WeatherInfoMainView : FrameLayout {

    private val binding: ViewMainWeatherInfoNewBinding by ViewBindingDelegate(ViewMainWeatherInfoNewBinding::class.java, this)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun showWeatherInfo(
        weather: CurrWeatherRs?,
        hourlyData: List<ForecastHourlyData>?,
        dailyData: List<ForecastDailyData>?
    ) {
        // A fresh item for each card keeps one card's fields, such as the "%" unit, off the next
        // card.
        var item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_rainfall)
        if (dailyData != null && dailyData.isNotEmpty()) {
            item.num = b0_2.J(dailyData[0].precipitation_probability)
        } else {
            item.num = "--"
        }
        item.tile = context.getString(R.string.home_txt_prediction)
        item.unit = "%"
        item.resI = R.drawable.ic_svg_home_ic_01
        binding.b?.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_water)
        // The weather and its humidity must be present as a Double. The safe calls do not prevent
        // the cast from throwing on null.
        item.num = (weather?.humidity?.value as Double).toInt().toString()
        item.tile = context.getString(R.string.home_txt_humidity)
        item.unit = "%"
        item.resI = R.drawable.ic_svg_home_ic_02
        binding.c?.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt2_uv_index)
        if (hourlyData != null && hourlyData.isNotEmpty()) {
            val currentTime = System.currentTimeMillis() / 1000
            // Both sides are in seconds, and the division by 3600 gives whole hours since the
            // first hourly entry. For example, an entry at 14:00 read at 16:30 gives index 2.
            var count: Int = ((currentTime - DateFormatter.parseTime(hourlyData[0]?.observation_time?.value as String) / 1000) / 3600).toInt()
            // The first entry can lie in the future. Clamping the count keeps the index at 0.
            if (count < 0) {
                count = 0
            }
            // If the forecast ends before the current hour, the card is shown without setting num.
            if (count < hourlyData.size) {
                item.num = b0_2.O(hourlyData[count]?.uv_index ?: 0)
                binding.d?.showUvLevel(hourlyData[count]?.uv_index ?: 0)
            }
        } else {
            item.num = "--"
        }
        item.tile = context.getString(R.string.home_txt_uv)
        item.resI = R.drawable.ic_svg_home_ic_04
        binding.d?.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt2_who)
        item.num = b0_2.P(weather?.visibility?.value as Double)[0]
        item.unit = b0_2.P(weather?.visibility?.value as Double)[1]
        item.tile = context.getString(R.string.home_txt_visibility)
        item.resI = R.drawable.ic_svg_home_ic_05
        binding.e?.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_vapor)
        item.num = b0_2.q(weather?.dewpoint?.value as Double)[0]
        item.tile = context.getString(R.string.home_txt_dew)
        item.unit = b0_2.q(weather?.dewpoint?.value as Double)[1]
        item.resI = R.drawable.ic_svg_home_ic_03
        binding.f?.showInfo(item)

        item = WeatherHomeInfo()
        item.tip = context.getString(R.string.home_txt_barometer)
        item.num = b0_2.L(context, weather?.baro_pressure)[0]
        item.unit = b0_2.L(context, weather?.baro_pressure)[1]
        item.tile = context.getString(R.string.home_txt_air)
        item.resI = R.drawable.ic_svg_home_ic_06
        binding.g?.showInfo(item)
    }

    fun setRainNum(weathers: List<ForecastDailyData>?) {
        // An empty or null list leaves the current rain value unchanged.
        if (null != weathers && weathers.isNotEmpty()) binding.b?.num = b0_2.J(weathers[0].precipitation_probability)
    }

    fun setUvNum(hourly: List<ForecastHourlyData>?) {
        if (hourly == null || hourly.isEmpty()) return
        val currentTime = System.currentTimeMillis() / 1000
        // Uses the same hour-index rule as showWeatherInfo. Keep the two in step.
        var count: Int = ((currentTime - DateFormatter.parseTime(hourly[0].observation_time.value as String) / 1000) / 3600).toInt()
        if (count < 0) {
            count = 0
        }
        if (count < hourly.size) {
            binding.d?.num = b0_2.O(hourly[count].uv_index)
            binding.d?.showUvLevel(hourly[count].uv_index)
        }
    }
}

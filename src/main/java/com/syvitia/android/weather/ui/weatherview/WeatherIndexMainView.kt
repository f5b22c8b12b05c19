/*
 * Scores the current conditions into five recommendation levels (outdoor, flight, drive, cold and
 * fishing) and writes the matching string resource into each text view of the bound layout.
 * showRecommendations works out every level from one CurrWeatherRs and stores that object in
 * currentWeather. It hands the cold level to computeColdLevel, which also counts the spread of the
 * hourly forecast temperatures. setIll recomputes only the cold level from new hourly data, so
 * showRecommendations must already have stored a weather object. Every reading is cast straight to
 * Double or String, so those values must already have those types.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.play.core.appupdate.d_2
import com.syvitia.android.weather.databinding.ViewMainWeatherIndexBinding
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData
import com.weather.forecast.channel.local.R
import app.weather.WeatherUtils
import appwidget.WidgetStyleManager
import java.util.Collections

class WeatherIndexMainView : FrameLayout {

    /**
     * The binding is obtained through the WidgetStyleManager delegate, which is given the binding
     * class and this view.
     */
    private val binding: ViewMainWeatherIndexBinding by WidgetStyleManager(ViewMainWeatherIndexBinding::class.java, this)
    /**
     * Holds the last non-null weather passed to showRecommendations. It is null until then, and
     * setIll does nothing while it is null.
     */
    private var currentWeather: CurrWeatherRs ?= null

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Adds four factors into a level from 0 to 6: feels-like temperature (0–2), spread of the
     * hourly temperatures (0–2), weather condition (0–1) and humidity (0–1). For example,
     * feels-like 3, forecast temperatures spanning 10 degrees, code "rain" and humidity 85 give 2
     * + 1 + 1 + 1 = 5.
     */
    fun computeColdLevel(
        weather: CurrWeatherRs,
        hourly: List<ForecastHourlyData>?
    ): Int {
        var coldLevel = 0

        // Sort a copy of the hourly forecast.
        val mSortList: ArrayList<ForecastHourlyData?> = ArrayList()
        if (null != hourly) {
            mSortList.addAll(hourly)
        }
        // When d_2.v0 accepts the copied list, the method returns 0 at once, before any factor is
        // counted, including the current conditions.
        if (d_2.v0(mSortList)) return coldLevel
        try {
            // Sorts ascending by temperature, and entries whose value is not a Double compare as
            // null. An exception from sorting is ignored, and the list then keeps its input order.
            Collections.sort(mSortList, compareBy<ForecastHourlyData?> { it?.temp?.value as? Double })
        } catch (e: Exception) {
        }

        // 1. Current feels-like temperature.
        val curFeelTemp: Double = weather.feels_like.value as Double
        // A feels-like value below 5 scores 2, 5 to 15 inclusive scores 1, and above 15 scores 0.
        coldLevel += if (curFeelTemp < 5) {
            2
        } else if (curFeelTemp <= 15) {
            1
        } else {
            0
        }

        // 2. Difference between the last and the first entry of the sorted forecast.
        val futureTemp: Double = mSortList.last()?.temp?.value as Double
        val lowestTemp: Double = mSortList[0]?.temp?.value as Double
        // After the ascending sort, last minus first is the range between the highest and lowest
        // forecast temperatures. Under 8 scores 0, 8 to 12 scores 1 and above 12 scores 2; the
        // final else is reached only when the difference is NaN.
        coldLevel += if (futureTemp - lowestTemp < 8) {
            0
        } else if (futureTemp - lowestTemp <= 12) {
            1
        } else if (futureTemp - lowestTemp > 12) {
            2
        } else {
            0
        }

        // 3. Clear, cloudy or foggy weather adds nothing, any other condition adds one.
        val curWeatherCode: String = weather.weather_code.value as String
        coldLevel += when (curWeatherCode) {
            "cloudy",
            "mostly_cloudy",
            "partly_cloudy",
            "mostly_clear",
            "clear",
            "fog_light",
            "fog" -> 0
            else -> 1
        }

        // 4. Humidity outside 40..70 adds one.
        val curHumidity: Double = weather.humidity.value as Double
        // The bounds are inclusive, so a humidity of exactly 40 or 70 adds nothing.
        coldLevel += if (curHumidity in 40.0..70.0) {
            0
        } else {
            1
        }

        return coldLevel
    }

    /**
     * Returns without touching any view when weather is null, so every text and currentWeather
     * keep their previous values.
     */
    fun showRecommendations(weather: CurrWeatherRs?, hourly: List<ForecastHourlyData>?) {
        if (null == weather) return
        currentWeather = weather
        /**
         * Outdoor index from the UV index, the feels-like temperature and the weather condition.
         * **/
        var uvLevel = 0
        // A UV index at or below 2 scores 0, above 2 up to 5 scores 1, and above 5 scores 2.
        val curUvi: Double = weather.uvi.value as Double
        uvLevel += if (curUvi <= 2) {
            0
        } else if (curUvi in 2.0..5.0) {
            1
        } else if (curUvi > 5) {
            2
        } else {
            0
        }
        val curTmp: Double = weather.feels_like.value as Double
        // A feels-like value below 0 or above 40 scores 2, 0 to 20 scores 1, and above 20 up to 40
        // scores 0.
        uvLevel += if (curTmp < 0 || curTmp > 40) {
            2
        } else if (curTmp in 0.0..20.0) {
            1
        } else if (curTmp > 20) {
            0
        } else {
            0
        }
        val weatherCode: String = weather.weather_code.value as String
        // Adds 0 when WeatherUtils.isCloudyCode accepts the code, otherwise 2. For example, UV 6, feels-like 25 and
        // an accepted code give 2, which shows outdoor2.
        uvLevel += if (WeatherUtils.isCloudyCode(weatherCode)) {
            0
        } else {
            2
        }
        // The outdoor level ranges from 0 to 6: 0–1 picks outdoor1, 2–3 picks outdoor2, and 4 or
        // more picks outdoor3.
        if (uvLevel <= 1) {
            binding.outdoorText.text = context.getString(R.string.home_rec_outdoor1)
        } else if (uvLevel <= 3) {
            binding.outdoorText.text = context.getString(R.string.home_rec_outdoor2)
        } else if (uvLevel >= 4) {
            binding.outdoorText.text = context.getString(R.string.home_rec_outdoor3)
        }

        /**
         * Flight index from the wind speed and the weather condition.
         */
        var fishLevel = 0
        val windSpeed: Double = weather.wind_speed.value as Double
        // Wind under 15 scores 0, 15 to 22 scores 1 and above 22 scores 2, so together with the
        // condition score the flight level ranges from 0 to 4.
        fishLevel += if (windSpeed < 15) {
            0
        } else if (windSpeed in 15.0..22.0) {
            1
        } else if (windSpeed > 22) {
            2
        } else {
            0
        }
        val fishWeatherCode: String = weather.weather_code.value as String
        // WeatherUtils.isCloudyCode is checked first, so a code it accepts scores 0 even if it also appears in the
        // lists below. Codes in none of the lists score 0.
        fishLevel += if (WeatherUtils.isCloudyCode(fishWeatherCode)) {
            0
        } else if (fishWeatherCode == "rain"
            || fishWeatherCode == "rain_light"
            || fishWeatherCode == "freezing_rain_light"
            || fishWeatherCode == "freezing_drizzle"
            || fishWeatherCode == "drizzle"
            || fishWeatherCode == "snow"
            || fishWeatherCode == "snow_light"
            || fishWeatherCode == "flurries"
            || fishWeatherCode == "fog_light"
            || fishWeatherCode == "fog"
        ) {
            1
        } else if (fishWeatherCode == "rain_heavy"
            || fishWeatherCode == "freezing_rain_heavy"
            || fishWeatherCode == "ice_pellets"
            || fishWeatherCode == "ice_pellets_heavy"
            || fishWeatherCode == "ice_pellets_light"
            || fishWeatherCode == "snow_heavy"
            || fishWeatherCode == "tstorm"
        ) {
            2
        } else {
            0
        }
        // 0 picks plane1, 1–2 picks plane2 and 3–4 picks plane3. For example, wind 10 with a code
        // that isCloudyCode accepts gives 0 and plane1.
        if (fishLevel == 0) {
            binding.flightText.text = context.getString(R.string.home_rec_plane1)
        } else if (fishLevel <= 2) {
            binding.flightText.text = context.getString(R.string.home_rec_plane2)
        } else if (fishLevel > 2) {
            binding.flightText.text = context.getString(R.string.home_rec_plane3)
        }

        /**
         * Driving index from the visibility and the weather condition.
         * **/
        var visLevel = 0
        val visibl: Double = weather.visibility.value as Double
        // Visibility under 4 scores 2, 4 to 8 scores 1, and above 8 scores 0.
        visLevel += if (visibl < 4) {
            2
        } else if (visibl <= 8) {
            1
        } else {
            0
        }

        val visWeatherCode: String = weather.weather_code.value as String
        visLevel += if (WeatherUtils.isCloudyCode(visWeatherCode)) {
            0
        } else {
            1
        }
        // Each level from 0 to 3 has its own text. For example, visibility 6 with a code that
        // isCloudyCode rejects gives 1 + 1 = 2 and drive3.
        if (visLevel == 0) {
            binding.driveText.text = context.getString(R.string.home_rec_drive1)
        } else if (visLevel == 1) {
            binding.driveText.text = context.getString(R.string.home_rec_drive2)
        } else if (visLevel == 2) {
            binding.driveText.text = context.getString(R.string.home_rec_drive3)
        } else if (visLevel > 2) {
            binding.driveText.text = context.getString(R.string.home_rec_drive4)
        }

        /**
         * Cold Index, from weather, forecast feels like, temp, humidity and weather condition.
         * **/
        val coldLevel = computeColdLevel(weather, hourly)
        // Cold level 0 picks cold1, 1–2 picks cold2, 3–4 picks cold3 and 5–6 picks cold4. setTv
        // repeats these thresholds, so change both together.
        if (coldLevel == 0) {
            binding.getIllText.text = context.getString(R.string.home_rec_cold1)
        } else if (coldLevel <= 2) {
            binding.getIllText.text = context.getString(R.string.home_rec_cold2)
        } else if (coldLevel <= 4) {
            binding.getIllText.text = context.getString(R.string.home_rec_cold3)
        } else if (coldLevel > 4) {
            binding.getIllText.text = context.getString(R.string.home_rec_cold4)
        }

        /**
         * Fishing index from the wind speed and the weather condition.
         * **/
        var fishingLevel = 0
        val fishingWindSpeed: Double = weather.wind_speed.value as Double
        // Only wind from 5 to 10 inclusive scores 0; calmer or stronger wind scores 1.
        fishingLevel += if (fishingWindSpeed in 5.0..10.0) {
            0
        } else {
            1
        }
        val fishingWeatherCode: String = weather.weather_code.value as String
        fishingLevel += when (fishingWeatherCode) {
            "drizzle",
            "fog_light",
            "fog",
            "cloudy",
            "mostly_cloudy",
            "partly_cloudy",
            "mostly_clear",
            "clear" -> 0
            else -> 2
        }
        // The level ranges from 0 to 3. For example, wind 12 with "clear" gives 1 + 0 = 1 and
        // fish2.
        when (fishingLevel) {
            0 -> binding.fishText.text = context.getString(R.string.home_rec_fish1)
            1 -> binding.fishText.text = context.getString(R.string.home_rec_fish2)
            2, 3 -> binding.fishText.text = context.getString(R.string.home_rec_fish3)
        }
    }

    /**
     * Refreshes only the cold text with new hourly data, reusing the weather stored by the last
     * showRecommendations call.
     */
    fun setIll(hourlyData: List<ForecastHourlyData>?) {
        currentWeather?.let {
            /**
             * Cold Index, from weather, forecast feels like, temp, humidity and weather condition.
             * **/
            val coldLevel = computeColdLevel(it, hourlyData)
            setTv(binding.getIllText, coldLevel)
        }
    }

    /**
     * Maps a cold level to a cold string with the same thresholds showRecommendations uses for
     * this text view.
     */
    private fun setTv(tv: TextView, coldLevel: Int) {
        if (coldLevel == 0) {
            tv.text = context.getString(R.string.home_rec_cold1)
        } else if (coldLevel <= 2) {
            tv.text = context.getString(R.string.home_rec_cold2)
        } else if (coldLevel <= 4) {
            tv.text = context.getString(R.string.home_rec_cold3)
        } else if (coldLevel > 4) {
            tv.text = context.getString(R.string.home_rec_cold4)
        }
    }
}

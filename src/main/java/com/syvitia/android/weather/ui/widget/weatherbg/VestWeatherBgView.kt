/*
 * Turns a WeatherBgParams snapshot into a WeatherParams object, pushes it to the bound
 * live-weather view, and tints a mask view laid over it. updateWeather takes one of two routes: a
 * positive accuCode goes through a numeric code table, and anything else goes through the string
 * code. Both routes then grade wind strength from m/s, place the current time, sunrise and sunset
 * as minutes of the day, decide day or night, pick a mask shade and call apiUpdateWeather. One
 * WeatherParams instance is reused for every call, so fields a call does not set keep their
 * earlier values. setHide switches the type to EMPTY and pushes it again.
 */
package com.syvitia.android.weather.ui.widget.weatherbg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.weather.bgtest.WeatherBgParams
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.VestViewWeatherBgBinding
import com.weather.forecast.channel.local.R
import com.weather.liveview.api.model.WeatherParams
import com.weather.liveview.api.model.WeatherType
import com.weather.liveview.api.model.WindDirection
import com.weather.liveview.api.model.WindSpeed
import java.util.Calendar

abstract class VestWeatherBgView : FrameLayout {
    /**
     * Backs mViewBind through the by delegate below, so the binding is reached only through that
     * property.
     */
    private val viewBindDelegate = WidgetStyleManager(VestViewWeatherBgBinding::class.java, this)
    /**
     * Resolved once at construction; updateWeather uses this colour for the mask at night, shade10
     * for most daytime weather and shade20 for cloudy daytime types.
     */
    private val transparentColor = ContextCompat.getColor(context, R.color.transparent)
    private val shade10Color = ContextCompat.getColor(context, R.color.black_un_trans_10)
    private val shade20Color = ContextCompat.getColor(context, R.color.black_un_trans_20)
    /**
     * Starting state before any update: EMPTY type, noon (720), light west wind. Nothing in this
     * class changes the wind direction after this.
     */
    private val weatherParams = WeatherParams().apply {
        setWeatherType(WeatherType.EMPTY)
        setCurMinutesInDay(720)
        setWindSpeed(WindSpeed.LIGHT)
        setWindDirection(WindDirection.WEST)
    }
    val mViewBind: VestViewWeatherBgBinding by viewBindDelegate
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    // Raw offset of the system time zone in hours
    private fun getSystemTimeZone(): Float {
        // rawOffset is in milliseconds and leaves out daylight saving; dividing by 60000 gives
        // minutes. For example, -330 minutes gives hours 5 and minutes 30, so the result is -5.5.
        val gmt = Calendar.getInstance().timeZone.rawOffset.toLong() / 60000
        val hours = (Math.abs(gmt) / 60).toInt()
        val minutes = Math.abs(gmt) % 60f
        return if (gmt < 0) {
            -(hours + minutes / 60)
        } else {
            hours + minutes / 60
        }
    }

    /**
     * Mutates the passed calendar. It reads HOUR_OF_DAY in the default zone and shifts it by the
     * whole-hour part of timeZone minus the system offset, so fractional differences are
     * truncated. Every caller here passes getSystemTimeZone(), so the shift is 0 and the result is
     * the local hour*60+minute.
     */
    fun toMinutesInDay(calendar: Calendar, timeInMillis: Long?, timeZone: Float): Int {
        calendar.timeInMillis = timeInMillis ?: 0L
        // A null time becomes 0 millis, so null, zero and negative times all return 0 minutes.
        return if (calendar.getTimeInMillis() <= 0) {
            0
        } else {
            val hourRaw =
                (calendar[Calendar.HOUR_OF_DAY] + (timeZone - getSystemTimeZone()).toInt()) % 24
            // Kotlin % keeps the dividend's sign. For example, hour 1 with a shift of -3 gives -2
            // % 24 = -2, which wraps to 22.
            val hour = if (hourRaw < 0) hourRaw + 24 else hourRaw
            val minute: Int = calendar[Calendar.MINUTE]
            hour * 60 + minute
        }
    }
    /**
     * isNight starts as true. Only a computed daytime result or the non-night fallback clears it.
     */
    fun updateWeather(p: WeatherBgParams){
        var isNight = true
        // A positive accuCode selects the numeric table. Otherwise the string code is used.
        if (p.accuCode > 0) {
            // m/s to km/h
            val windSpeedKm = p.windSpeed * 3.6
            // The cut-offs are 50 km/h (about 13.9 m/s) and 19 km/h (about 5.3 m/s). For example,
            // 6 m/s becomes 21.6 km/h, which is MIDDLE.
            if (windSpeedKm >= 50) {
                weatherParams.setWindSpeed(WindSpeed.HEAVY)
            } else if (windSpeedKm >= 19) {
                weatherParams.setWindSpeed(WindSpeed.MIDDLE)
            } else {
                weatherParams.setWindSpeed(WindSpeed.LIGHT)
            }
            // Wind was graded above, so branches that call setWindSpeed(LIGHT) override that grade
            // for those types. Codes missing from the table, such as 9, 10, 27 and 28, fall back
            // to CLEAR.
            weatherParams.setWeatherType(
                when (p.accuCode) {
                    1 -> WeatherType.CLEAR
                    2 -> WeatherType.MOSTLY_CLEAR
                    3 -> WeatherType.PARTLY_CLEAR
                    4 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.PARTLY_CLOUDY
                    }
                    5 -> WeatherType.MOSTLY_CLEAR_FOG
                    6 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY
                    }
                    7 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY
                    }
                    8 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.MOSTLY_CLOUDY
                    }
                    11 -> WeatherType.FOG
                    12 -> WeatherType.PARTLY_CLOUDY_SHOWERS_LIGHT
                    13 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.PARTLY_CLOUDY_SHOWERS2_LIGHT
                    }
                    14 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.MOSTLY_CLEAR_SHOWERS2_LIGHT
                    }
                    15 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.TSTORM
                    }
                    16 -> WeatherType.CLOUDY
                    17 -> WeatherType.PARTLY_CLEAR
                    18 -> WeatherType.RAIN
                    19 -> WeatherType.SNOW_LIGHT
                    20 -> WeatherType.CLOUDY
                    21 -> WeatherType.PARTLY_CLEAR
                    22 -> WeatherType.SNOW
                    23 -> WeatherType.CLOUDY
                    24 -> WeatherType.ICE
                    25 -> WeatherType.ICE_PELLETS
                    26 -> WeatherType.RAIN_LIGHT
                    29 -> WeatherType.FREEZING_RAIN
                    30 -> WeatherType.CLEAR
                    31 -> WeatherType.COLD
                    32 -> WeatherType.WINDY
                    33 -> WeatherType.CLEAR
                    34 -> WeatherType.MOSTLY_CLEAR
                    35 -> WeatherType.PARTLY_CLEAR
                    36 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.PARTLY_CLOUDY
                    }
                    37 -> WeatherType.MOSTLY_CLEAR_FOG
                    38 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY
                    }
                    39 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.PARTLY_CLOUDY_SHOWERS
                    }
                    40 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY_SHOWERS
                    }
                    41 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.PARTLY_CLOUDY_TSTORM
                    }
                    42 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY_SHOWERS
                    }
                    43 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY_SNOW
                    }
                    44 -> {
                        weatherParams.setWindSpeed(WindSpeed.LIGHT)
                        WeatherType.CLOUDY_SNOW2
                    }
                    else -> WeatherType.CLEAR
                }
            )
            // Real sunrise and sunset times are needed to compute day or night. When either is
            // missing, the p.isNight flag decides instead.
            if (p.sunriseTime > 0 && p.sunsetTime > 0) {
                val calendar = Calendar.getInstance()
                val curMinutes =
                    toMinutesInDay(calendar, p.curTime, getSystemTimeZone())
                val sunriseMinutes =
                    toMinutesInDay(calendar, p.sunriseTime, getSystemTimeZone())
                val sunsetMinutes =
                    toMinutesInDay(calendar, p.sunsetTime, getSystemTimeZone())
                weatherParams.setSunriseAndSunsetMinutesInDay(sunriseMinutes, sunsetMinutes)
                weatherParams.setCurMinutesInDay(curMinutes)
                // Daytime is the range from sunrise+1 up to, but not including, sunset, so the
                // exact sunrise minute counts as night. For example, with sunrise 360 and sunset
                // 1080, a time of 360 is night and 361 is day. When sunset is earlier than
                // sunrise, the range wraps past midnight: with sunrise 1380 and sunset 300, a time
                // of 100 is day.
                isNight =
                    if (sunriseMinutes + 1 <= curMinutes && curMinutes < sunsetMinutes ||
                        sunsetMinutes < sunriseMinutes &&
                        (sunriseMinutes + 1 <= curMinutes || curMinutes < sunsetMinutes)
                    ) {
                        false
                    } else {
                        true
                    }
            } else if (p.isNight) {
                // 1439, the last minute of the day, places the scene at night. Sunrise and sunset
                // minutes are not reset here, so the values from an earlier call remain.
                weatherParams.setCurMinutesInDay(1439)
            } else {
                // Noon is used as the daytime position when no sun times are known.
                weatherParams.setCurMinutesInDay(720)
                isNight = false
            }
            // During the day, the cloud-family types listed here get the darker shade20 mask and
            // all others get shade10. At night the mask is transparent.
            if (!isNight) {
                when (weatherParams.getWeatherType()) {
                    WeatherType.CLOUDY,
                    WeatherType.PARTLY_CLOUDY,
                    WeatherType.PARTLY_CLOUDY_SHOWERS_LIGHT,
                    WeatherType.PARTLY_CLOUDY_SHOWERS,
                    WeatherType.CLOUDY_SHOWERS,
                    WeatherType.CLOUDY_SNOW,
                    WeatherType.CLOUDY_SNOW2,
                    WeatherType.PARTLY_CLOUDY_SHOWERS2_LIGHT,
                    WeatherType.PARTLY_CLOUDY_TSTORM -> {
                        mViewBind.viewMask.setBackgroundColor(shade20Color)
                    }
                    else -> {
                        mViewBind.viewMask.setBackgroundColor(shade10Color)
                    }
                }
            } else {
                mViewBind.viewMask.setBackgroundColor(transparentColor)
            }
            // Sends the shared params object after all its fields have been set for this call.
            mViewBind.viewWeatherLive.apiUpdateWeather(weatherParams)
        } else {
            // The string route. Any code not listed, including an empty one, maps to CLEAR.
            val code = p.code
            weatherParams.weatherType = when (code) {
                "flurries" -> WeatherType.FLURRIES
                "freezing_rain_heavy" -> WeatherType.FREEZING_RAIN_HEAVY
                "freezing_rain_light" -> WeatherType.FREEZING_RAIN_LIGHT
                "cloudy" -> WeatherType.CLOUDY
                "snow_heavy" -> WeatherType.SNOW_HEAVY
                "snow_light" -> WeatherType.SNOW_LIGHT
                "tstorm" -> WeatherType.TSTORM
                "ice_pellets_heavy" -> WeatherType.ICE_PELLETS_HEAVY
                "ice_pellets_light" -> WeatherType.ICE_PELLETS
                "rain_heavy" -> WeatherType.RAIN_HEAVY
                "rain_light" -> WeatherType.RAIN_LIGHT
                "fog" -> WeatherType.FOG
                "rain" -> WeatherType.RAIN
                "snow" -> WeatherType.SNOW
                "clear" -> WeatherType.CLEAR
                "fog_light" -> WeatherType.FOG_LIGHT
                "partly_cloudy" -> WeatherType.PARTLY_CLOUDY
                "mostly_clear" -> WeatherType.MOSTLY_CLEAR
                "freezing_rain" -> WeatherType.FREEZING_RAIN
                "ice_pellets" -> WeatherType.ICE_PELLETS
                "mostly_cloudy" -> WeatherType.MOSTLY_CLOUDY
                "drizzle" -> WeatherType.DRIZZLE
                "freezing_drizzle" -> WeatherType.FREEZING_DRIZZLE
                "dust" -> WeatherType.DUST
                "fierce_wind" -> WeatherType.WINDY
                else -> WeatherType.CLEAR
            }
            // This is the same day/night logic as the accuCode route. Changes to one should be
            // mirrored in the other to keep the two routes in agreement.
            if (p.sunriseTime > 0 && p.sunsetTime > 0) {
                val calendar = Calendar.getInstance()
                val curMinutes = toMinutesInDay(calendar, p.curTime, getSystemTimeZone())
                val sunriseMinutes = toMinutesInDay(calendar, p.sunriseTime, getSystemTimeZone())
                val sunsetMinutes = toMinutesInDay(calendar, p.sunsetTime, getSystemTimeZone())
                weatherParams.setSunriseAndSunsetMinutesInDay(sunriseMinutes, sunsetMinutes)
                weatherParams.setCurMinutesInDay(curMinutes)
                isNight =
                    if (sunriseMinutes + 1 <= curMinutes && curMinutes < sunsetMinutes ||
                        sunsetMinutes < sunriseMinutes &&
                        (sunriseMinutes + 1 <= curMinutes || curMinutes < sunsetMinutes)
                    ) {
                        false
                    } else {
                        true
                    }
            } else if (p.isNight) {
                weatherParams.setCurMinutesInDay(1439)
            } else {
                weatherParams.setCurMinutesInDay(720)
                isNight = false
            }
            if (!isNight) {
                // Only these two exact strings get the darker mask. "mostly_cloudy" and the
                // precipitation codes get shade10.
                if (code == "cloudy" || code == "partly_cloudy") {
                    mViewBind.viewMask.setBackgroundColor(shade20Color)
                } else {
                    mViewBind.viewMask.setBackgroundColor(shade10Color)
                }
            } else {
                mViewBind.viewMask.setBackgroundColor(transparentColor)
            }
            // m/s to km/h
            val windSpeedKm = p.windSpeed * 3.6
            // Here the wind is graded after the type is mapped, so no weather code forces it to
            // LIGHT.
            if (windSpeedKm >= 50) {
                weatherParams.setWindSpeed(WindSpeed.HEAVY)
            } else if (windSpeedKm >= 19) {
                weatherParams.setWindSpeed(WindSpeed.MIDDLE)
            } else {
                weatherParams.setWindSpeed(WindSpeed.LIGHT)
            }
            mViewBind.viewWeatherLive.apiUpdateWeather(weatherParams)
        }
    }

    /**
     * Only true has an effect: the type becomes EMPTY and is pushed, while the mask colour stays
     * as it was. false does nothing, so the next updateWeather call restores the scene.
     */
    open fun setHide(isHide: Boolean) {
        if (isHide) {
            weatherParams.setWeatherType(WeatherType.EMPTY)
            mViewBind.viewWeatherLive.apiUpdateWeather(weatherParams)
        }
    }
}

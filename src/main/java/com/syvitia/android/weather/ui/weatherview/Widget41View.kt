package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.component.AppComponent
import com.syvitia.android.weather.databinding.LayoutWidget41ViewBinding
import com.syvitia.android.weather.utils.DateFormatUtils
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import app.weather.util.w_2
import app.weather.b0_2
import util.DateFormatter
import viewbinding.ViewBindingDelegate

/**
 * Fills a widget-sized preview from the current weather and current place.
 */
class Widget41View : FrameLayout {

    private val binding: LayoutWidget41ViewBinding by ViewBindingDelegate(LayoutWidget41ViewBinding::class.java, this)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun refreshViews() {
        // The result of w_2.v() must be an AppComponent; the cast throws otherwise.
        val weather: CurrWeatherRs ?= (w_2.v() as AppComponent).weatherModule().currentWeather()
        // With no current weather nothing is updated, so the views keep their previous content.
        if (weather != null) {
            val item: PlaceItem ?= (w_2.v() as AppComponent).placeModule().currentPlace()
            binding.f.text = DateFormatUtils.formatDate(System.currentTimeMillis(), DateFormatUtils.TIME_FORMAT)
            binding.e.text = b0_2.u(weather.temp.value as Double)
            // With no current place the template prints "null" in place of the nickname.
            binding.d.text = "${item?.nickname} ${
                DateFormatUtils.formatDate(
                    System.currentTimeMillis(), DateFormatUtils.DATE_FORMAT
                )}"
            // Given seconds, hence the division of the millisecond clock by 1000.
            binding.h.text = DateFormatter.formatTimestamp(context, System.currentTimeMillis() / 1000)
            binding.g.text = b0_2.R(context, weather.weather_code.value as String, weather.weather_icon)
            binding.b.setBackgroundResource(
                b0_2.Q(
                    weather.weather_code.value as String,
                    weather.weather_icon,
                    b0_2.q0(item)
                )
            )
            binding.i.setImageResource(
                b0_2.F(
                    weather.weather_code.value as String,
                    b0_2.q0(item)
                )
            )
            binding.c.setImageResource(
                b0_2.S(
                    weather.weather_code.value as String,
                    b0_2.q0(item)
                )
            )
        }

    }
}

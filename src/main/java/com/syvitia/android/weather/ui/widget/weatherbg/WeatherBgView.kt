/*
 * Adds nothing to VestWeatherBgView but two constructors, both passing their arguments straight to
 * the superclass.
 */
package com.syvitia.android.weather.ui.widget.weatherbg

import android.content.Context
import android.util.AttributeSet

class WeatherBgView : VestWeatherBgView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
}

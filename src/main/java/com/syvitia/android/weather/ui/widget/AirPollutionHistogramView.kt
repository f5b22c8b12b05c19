/*
 * Draws one day of a pollutant forecast as two vertical bars for the daily max and min, plus date
 * labels and colour bands. updateHistogram picks the pollutant series by type, scales each bar
 * against that pollutant's threshold, and then chooses the bar backgrounds.
 */
package com.syvitia.android.weather.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvitia.android.weather.databinding.LayoutHistogramBinding
import com.syvitia.weather.core.module.weather.model.AirPollutionThirdInfo
import com.weather.forecast.channel.local.R
import date.DateFormatter
import app.weather.util2.Preconditions2

class AirPollutionHistogramView constructor(
    context: Context, attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * The thresholds are the values that fill the full 100dp bar height; larger values are clamped
     * to that height.
     */
    private var pm10Threshold = 70
    private var pm25Threshold = 150
    private var o3Threshold = 60
    /**
     * maxValue and minValue are fields, so a call with an unknown type reuses the values from the
     * previous call.
     */
    private var maxValue = 0.0
    private var minValue = 0.0
    val binding = LayoutHistogramBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * day is 1-based: day 1 reads index 0, and day 0 or a day past the series length throws. An
     * unknown type leaves maxTimes at 0.
     */
    fun updateHistogram(time: String?, airInfo: AirPollutionThirdInfo, day: Int, type: Int) {
        var maxTimes = 0
        // type: 1 = PM2.5, 2 = PM10, 3 = O3
        when (type) {
            1 -> {
                maxTimes = pm25Threshold
                minValue = airInfo.data.forecast.daily.pm25[day - 1].min.toDouble()
                maxValue = airInfo.data.forecast.daily.pm25[day - 1].max.toDouble()
            }

            2 -> {
                maxTimes = pm10Threshold
                minValue = airInfo.data.forecast.daily.pm10[day - 1].min.toDouble()
                maxValue = airInfo.data.forecast.daily.pm10[day - 1].max.toDouble()
            }

            3 -> {
                maxTimes = o3Threshold
                minValue = airInfo.data.forecast.daily.o3[day - 1].min.toDouble()
                maxValue = airInfo.data.forecast.daily.o3[day - 1].max.toDouble()
            }
        }
        if (maxValue < maxTimes) {
            val layoutParam = binding.tvMax.layoutParams
            if (layoutParam != null) {
                // For PM2.5 with max 75 and a threshold of 150, the bar is half the pixel height
                // of 100dp. If that height is 300px, the bar is 150px after rounding.
                val height = maxValue / maxTimes * Preconditions2.dpToPxInt(100f)
                layoutParam.height = String.format("%.0f", height).toInt()
            }
        } else {
            binding.tvMax.layoutParams?.height = Preconditions2.dpToPxInt(100f)
        }
        if (minValue < maxTimes) {
            val layoutParam = binding.tvMin.layoutParams
            if (layoutParam != null) {
                val height = minValue / maxTimes * Preconditions2.dpToPxInt(100f)
                layoutParam.height = String.format("%.0f", height).toInt()
            }
        } else {
            binding.tvMin.layoutParams?.height = Preconditions2.dpToPxInt(100f)
        }
        // The same timestamp feeds both the day-time label and the weekday label.
        binding.tvWeek.text = DateFormatter.formatDayTime(context, DateFormatter.toTimestamp(time))
        binding.tvData.text = DateFormatter.formatWeekday(DateFormatter.toTimestamp(time))
        binding.tvMaxNum.text = String.format("%.0f", maxValue)
        binding.tvMinNum.text = String.format("%.0f", minValue)
        val max = maxValue
        val min = minValue
        when (type) {
            1 -> {
                // Both PM2.5 bars use five bands. For example, 30 gives the base drawable, 80
                // gives the high one and 150 gives the serious one.
                binding.tvMax?.setBackgroundResource(
                    when {
                        max <= 34.0 -> R.drawable.shape_uv_bg
                        max <= 74.0 -> R.drawable.shape_uv_middle_bg
                        max <= 114.0 -> R.drawable.shape_uv_high_bg
                        max <= 149.0 -> R.drawable.shape_uv_very_high_bg
                        else -> R.drawable.shape_uv_serious_bg
                    }
                )
                binding.tvMin.setBackgroundResource(
                    when {
                        min <= 34.0 -> R.drawable.shape_uv_bg
                        min <= 74.0 -> R.drawable.shape_uv_middle_bg
                        min <= 114.0 -> R.drawable.shape_uv_high_bg
                        min <= 149.0 -> R.drawable.shape_uv_very_high_bg
                        else -> R.drawable.shape_uv_serious_bg
                    }
                )
            }

            2 -> {
                // PM10 uses three bands, with 70 and above drawn with the high drawable.
                binding.tvMax?.setBackgroundResource(
                    when {
                        max <= 39.0 -> R.drawable.shape_uv_bg
                        max <= 69.0 -> R.drawable.shape_uv_middle_bg
                        else -> R.drawable.shape_uv_high_bg
                    }
                )
                binding.tvMin.setBackgroundResource(
                    when {
                        min <= 39.0 -> R.drawable.shape_uv_bg
                        min <= 69.0 -> R.drawable.shape_uv_middle_bg
                        else -> R.drawable.shape_uv_high_bg
                    }
                )
            }

            3 -> {
                // O3 bars always use the base drawable, whatever the values.
                binding.tvMax?.setBackgroundResource(R.drawable.shape_uv_bg)
                binding.tvMin.setBackgroundResource(R.drawable.shape_uv_bg)
            }
        }
    }
}

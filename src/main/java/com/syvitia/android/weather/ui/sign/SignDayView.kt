package com.syvitia.android.weather.ui.sign

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syvitia.android.weather.databinding.ViewSignDayBinding
import com.weather.forecast.channel.local.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sign.SignInfo

/** One day of the 7-day check-in row: its date, its week day and a coin that fills once signed. */
class SignDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ViewSignDayBinding.inflate(LayoutInflater.from(context), this, true)
    private val ivSignGold: AppCompatImageView = binding.root.findViewById(R.id.iv_sign_gold)!!
    private val tvSignMonthDay: AppCompatTextView = binding.root.findViewById(R.id.tv_sign_month_day)!!
    private val tvWeekDay: AppCompatTextView = binding.root.findViewById(R.id.tv_week_day)!!

    /** Shows [day]; a signed day gets the filled coin, today is named as such. */
    fun setDay(day: Date, signed: Boolean, today: Boolean) {
        tvSignMonthDay.text = SimpleDateFormat("MM/dd", Locale.getDefault()).format(day)
        tvWeekDay.text = if (today) context.getString(R.string.sign_today)
        else SimpleDateFormat("EEE", Locale.getDefault()).format(day)
        val size = (24 * resources.displayMetrics.density).toInt()
        ivSignGold.setImageDrawable(GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setSize(size, size)
            setColor(ContextCompat.getColor(context, if (signed) R.color.sign_coin_signed else R.color.sign_coin_unsigned))
        })
        ivSignGold.contentDescription = context.getString(if (signed) R.string.sign_day_signed else R.string.sign_day_unsigned)
    }

    /** Shows the day of [info]. */
    fun setSignInfoBean(info: SignInfo) {
        setDay(Date(info.day), info.isSigned, info.isToday)
    }
}

package com.syvitia.android.weather.ui.sign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.syvitia.android.weather.databinding.ViewSignRewardBtnBinding
import com.weather.forecast.channel.local.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The radar reward button of the check-in screen: "activate" while the reward can be taken,
 * otherwise whether the radar is active and until when.
 */
class SignRewardBtnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = ViewSignRewardBtnBinding.inflate(LayoutInflater.from(context), this, true)
    private val tvActiveReward: AppCompatTextView = binding.root.findViewById(R.id.tv_active_reward)!!
    private val tvHasActiveReward: AppCompatTextView = binding.root.findViewById(R.id.tv_has_active_reward)!!
    private val tvHasActiveRewardTime: AppCompatTextView = binding.root.findViewById(R.id.tv_has_active_reward_time)!!

    /**
     * [activeEndTime] is the end of the granted radar period (0 or past: none); [canActivate]
     * tells whether all seven days are signed so the reward can be taken.
     */
    fun setState(activeEndTime: Long, now: Long, canActivate: Boolean) {
        val active = activeEndTime > now
        tvActiveReward.setText(R.string.sign_active_radar)
        tvActiveReward.visibility = if (active) View.GONE else View.VISIBLE
        tvActiveReward.isEnabled = canActivate
        isEnabled = canActivate && !active
        tvHasActiveReward.visibility = if (active) View.VISIBLE else View.GONE
        tvHasActiveReward.setText(R.string.sign_radar_active)
        tvHasActiveRewardTime.visibility = if (active) View.VISIBLE else View.GONE
        tvHasActiveRewardTime.text = context.getString(R.string.sign_radar_active_until,
            SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(activeEndTime)))
    }
}

package com.syvitia.android.weather.ui.sign

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.analytics3.TimeSyncInterceptor
import app.config2.AppConfig
import com.syvitia.android.weather.databinding.ActivitySignBinding
import com.weather.forecast.channel.local.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The check-in (gift) screen opened from the home trigger. It shows a 7-day cycle: the cycle
 * starts on the first day of the current run of consecutive check-ins, and a new one begins after
 * seven. Checking in stores today's date in the comma-joined day list of [AppConfig]
 * ("KEY_SIGN_DAY_STRING", days as yyyy-MM-dd); seven signed days let the user unlock the radar
 * for a day ("KEY_SIGN_ACTIVE_RADAR_END_TIME", read by the main screen's radar card).
 */
class SignActivity : AppCompatActivity() {
    lateinit var binding: ActivitySignBinding

    /** Days signed in the cycle shown. */
    @JvmField
    var signedDays = 0

    /** Days in a cycle. */
    @JvmField
    var totalDays = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.vCheckin.setOnClickListener { signToday() }
        findViewById<AppCompatTextView>(R.id.tv_sign_continue)!!.setOnClickListener { signToday() }
        binding.tvActiveRadar.setOnClickListener { activateRadar() }
        refreshSignView()
    }

    /** Rebuilds the cycle from the stored days and shows it, the count and the reward state. */
    fun refreshSignView() {
        val signed = AppConfig.getSignDays().toSet()
        val now = TimeSyncInterceptor.getSyncedTimeMillis()
        val today = dayStart(now)
        // Consecutive signed days before today decide where the current cycle starts.
        var streak = 0
        while (signed.contains(format(addDays(today, -(streak + 1))))) streak++
        val start = addDays(today, -(streak % totalDays))
        val dayViews = binding.layoutSign7Day.run {
            listOf(dayView1, dayView2, dayView3, dayView4, dayView5, dayView6, dayView7)
        }
        signedDays = 0
        dayViews.forEachIndexed { i, view ->
            val day = addDays(start, i)
            val isSigned = signed.contains(format(day))
            if (isSigned) signedDays++
            view.setDay(day.time, isSigned, day.timeInMillis == today.timeInMillis)
        }
        val signedToday = signed.contains(format(today))
        binding.tvSignReward.text = getString(R.string.sign_reward2, signedDays.toString())
        binding.tvSignRewardRadarDes.text = getString(R.string.sign_radar_day, totalDays.toString())
        findViewById<AppCompatTextView>(R.id.tv_sign_continue)!!
            .setText(if (signedToday) R.string.sign_signed_today else R.string.sign_check_in)
        binding.vCheckin.isEnabled = !signedToday
        binding.tvActiveRadar.setState(radarEndTime(), now, signedDays >= totalDays)
    }

    /** Adds today to the stored days once, then shows the new state. */
    private fun signToday() {
        val today = format(dayStart(TimeSyncInterceptor.getSyncedTimeMillis()))
        val days = AppConfig.getSignDays()
        if (!days.contains(today)) {
            AppConfig.getInstance().putString2("KEY_SIGN_DAY_STRING", (days + today).joinToString(","))
        }
        refreshSignView()
    }

    /** With all days of the cycle signed and no radar period running, grants one. */
    private fun activateRadar() {
        val now = TimeSyncInterceptor.getSyncedTimeMillis()
        if (signedDays < totalDays || radarEndTime() > now) return
        AppConfig.getInstance().putLong2("KEY_SIGN_ACTIVE_RADAR_END_TIME", now + RADAR_REWARD_MILLIS)
        refreshSignView()
    }

    private fun radarEndTime() = AppConfig.getInstance().getLong("KEY_SIGN_ACTIVE_RADAR_END_TIME", 0L)

    private fun dayStart(millis: Long): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun addDays(day: Calendar, days: Int): Calendar =
        (day.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, days) }

    private fun format(day: Calendar): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(day.timeInMillis))

    private companion object {
        const val RADAR_REWARD_MILLIS = 24 * 60 * 60 * 1000L
    }
}

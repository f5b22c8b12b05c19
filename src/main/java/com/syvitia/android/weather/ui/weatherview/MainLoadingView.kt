/*
 * Shows a date title and content that fade in one after the other on the main thread. Init hides
 * both, and message 1 at 500 ms fades the title in over 1 s. It also schedules message 2 another
 * 500 ms later, which fades the content in, so the content starts about 1000 ms after creation.
 * Pending messages are dropped on detach.
 */
package com.syvitia.android.weather.ui.weatherview

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.weather.WeatherUtils
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.LayoutMainLoadingViewBinding

class MainLoadingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutMainLoadingViewBinding by WidgetStyleManager(LayoutMainLoadingViewBinding::class.java, this)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing both codes stops any fade that has not started yet; an animator that is already
        // running is not cancelled here.
        animHandler.removeMessages(1)
        animHandler.removeMessages(2)
    }

    /**
     * This must stay above init, because property initializers and init blocks run in source order
     * and init posts to this handler. Returning false lets the Handler go on to its own
     * handleMessage.
     */
    private val animHandler: Handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            1 -> {
                binding.title.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(binding.title,"alpha",0f,1f).setDuration(1_000L).start()
                animHandler.sendEmptyMessageDelayed(2,500L)
            }
            2 -> {
                binding.content.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(binding.content,"alpha",0f,1f).setDuration(1_000L).start()
            }
        }
        false
    }
    init {
        background = null
        binding.title.text = WeatherUtils.formatMonthDay(context,System.currentTimeMillis())
        binding.title.visibility = View.INVISIBLE
        binding.content.visibility = View.INVISIBLE
        animHandler.sendEmptyMessageDelayed(1,500L)
    }
}

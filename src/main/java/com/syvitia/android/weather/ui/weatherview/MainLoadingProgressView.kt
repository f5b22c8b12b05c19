/*
 * Wraps a bound progress bar and forwards progress to it as a scaled integer.
 */
package com.syvitia.android.weather.ui.weatherview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import appwidget.WidgetStyleManager
import com.syvitia.android.weather.databinding.LayoutMainLoadingProgressViewBinding

class MainLoadingProgressView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LayoutMainLoadingProgressViewBinding by WidgetStyleManager(LayoutMainLoadingProgressViewBinding::class.java, this)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {}

    init {
        background = null
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setProgress(progress: Float) {
        // A fraction is scaled by 10000, so 0.25 becomes 2500 and 1.0 becomes 10000. toInt drops
        // digits past the fourth, so 0.12345 gives 1234.
        binding.pgbarLoading.setProgress((progress*10000).toInt())
    }
}

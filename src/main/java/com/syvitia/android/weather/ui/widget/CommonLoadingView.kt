/*
 * A loading overlay that starts hidden. show makes it visible and starts an endless 1-to-6 integer
 * animation whose updates go to an m_2 listener built with this view. hide or detaching from the
 * window hides the overlay and stops the animation.
 */
package com.syvitia.android.weather.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.applovin.exoplayer2.ui.m_2
import com.syvitia.android.weather.databinding.LayoutCommonLoadingBinding

/**
 * 共通のLoading画面
 */
class CommonLoadingView constructor(
    context: Context, attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    private var state = 1
    private var animator: ValueAnimator? = null
    val binding = LayoutCommonLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
        // Cancelling first keeps only one animator running when show is called repeatedly.
        animator?.cancel()
        animator = ValueAnimator.ofInt(1, 6).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            // The values run linearly from 1 to 6 every 1800 ms and restart forever, so only
            // cancel stops them.
            repeatCount = ValueAnimator.INFINITE
            duration = 1800
            addUpdateListener(m_2(this@CommonLoadingView, 1))
        }
        animator?.start()
    }

    fun hide() {
        visibility = GONE
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here keeps the infinite animator from running after the view leaves the window.
        hide()
    }
}

/*
 * Hosts a subclass-supplied layout inside a shared card frame for push-launched screens. The final
 * initView sizes the card, inflates layoutResId into the frame container, wires the back bar and
 * the card click, and only then calls the base initView and logs a show event.
 */
package com.syvitia.android.weather.notification.fullintent

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import analytics.EventReporter
import com.google.android.play.core.appupdate.d_2
import com.news.converge.ui.push.BasePushActivity
import com.weather.forecast.channel.local.R
import ktx.onClick
import app.weather.util.WeatherAppUtils.dpToPx

abstract class BaseFrameActivity : BasePushActivity() {

    companion object {
        const val defaultValue = 0
    }

    @get:LayoutRes
    abstract val layoutResId: Int

    final override fun initWindow() {

    }

    final override fun initView() {
        // Card spans the screen width minus a 16dp margin
        val cardView = findViewById<CardView>(R.id.cv_root)!!.apply {
            layoutParams = layoutParams.apply {
                width = d_2.j() - dpToPx(16f).toInt()
            }
        }
        findViewById<LinearLayout>(R.id.lly_frame)!!.run {
            // attachToRoot is true, so the subclass layout is added straight into the frame
            // container.
            layoutInflater.inflate(layoutResId, this, true)
        }
        setLlyBody(cardView)
        findViewById<ImageView>(R.id.iv_bar_back)!!.setOnClickListener(BackClickListener(this, 0))
        // Any tap on the card hands control to the subclass through onFrameReady.
        cardView.onClick { onFrameReady() }
        super.initView()
        EventReporter.onEvent("push_show_activity")
    }

    abstract fun onFrameReady()
}

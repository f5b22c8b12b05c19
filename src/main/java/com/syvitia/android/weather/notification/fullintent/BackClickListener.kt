package com.syvitia.android.weather.notification.fullintent

import android.view.View
import com.news.converge.ui.push.BasePushActivity

/**
 * The back arrow of a full-screen notification frame: closes the popup with its slide-out, after
 * [delayMs] milliseconds (0: at once).
 */
class BackClickListener(private val activity: BasePushActivity, private val delayMs: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.postDelayed({ activity.dismiss() }, delayMs.toLong())
    }
}

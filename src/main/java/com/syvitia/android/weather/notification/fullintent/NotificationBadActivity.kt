/*
 * Shows a bad-weather notification with a title, a location and a hint, plus a count badge when a
 * num extra is present. It opens MainActivity with extras that depend on that badge. bindContent
 * saves the num text in numText and openMainActivity branches on the same field. An empty or
 * missing num hides the badge and sends the hint as detail. A non-empty num shows the badge and
 * sends action "4" instead.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import base.BaseNotificationActivity

import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

class NotificationBadActivity : BaseNotificationActivity() {

    /**
     * This stays empty until bindContent runs; openMainActivity treats empty as the single-alert
     * case.
     */
    private var numText = ""

    override fun getLayoutId(): Int {
        return R.layout.view_notification_weather_bad
    }

    override fun bindContent(function: () -> Unit) {
        val tvTitle = this.findViewById<TextView>(R.id.tv_title)
        val tvLocName = this.findViewById<TextView>(R.id.locName)
        val tvHint = this.findViewById<TextView>(R.id.hint)
        val rlDot = this.findViewById<RelativeLayout>(R.id.rl_dot)
        val tvNum = this.findViewById<TextView>(R.id.tv_num)

        val title = this.intent.getStringExtra("title") ?: ""
        val locName = this.intent.getStringExtra("locName") ?: ""
        val hint = this.intent.getStringExtra("hint") ?: ""
        numText = this.intent.getStringExtra("num") ?: ""

        tvTitle.text = title
        tvLocName.text = locName
        tvHint.text = hint

        // TextUtils.isEmpty is true for both the empty fallback and an empty extra, and either one
        // sets rl_dot to GONE, which also removes its space from the layout.
        if (TextUtils.isEmpty(numText)) {
            rlDot.visibility = View.GONE
        } else {
            rlDot.visibility = View.VISIBLE
            tvNum.text = numText
        }
        function.invoke()
    }

    override fun openMainActivity() {
        val intent0 = Intent(this, MainActivity::class.java)
        intent0.addFlags(FLAG_ACTIVITY_NEW_TASK)
        if (TextUtils.isEmpty(numText)) {
            intent0.putExtra(
                    "enter_app_from_type",
                    "enter_app_from_bad_notification"
            )
            // The hint is read again from this activity's intent and not from the view, so
            // MainActivity gets the original extra text.
            intent0.putExtra("detail", this.intent.getStringExtra("hint") ?: "")
            intent0.putExtra("enter_app_from_activity_or_push", true)
        } else {
            intent0.putExtra(
                    "enter_app_from_type",
                    "enter_app_from_bad_notification_more"
            )
            // The more-alerts case sends action "4" and no detail extra.
            intent0.putExtra("action", "4")
            intent0.putExtra("enter_app_from_activity_or_push", true)
        }
        startActivity(intent0)
        finish()
    }

}

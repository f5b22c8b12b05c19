/*
 * Runs as a near-invisible activity that finishes at once and only records a display event. It
 * shrinks its window to one pixel. It then checks on an IO coroutine whether the screen is on, the
 * keyguard is not restricting input and ActivityTracker.foregroundNotified is false. Only when all
 * three hold does it log push_show_activity with the event type and lower the counter stored in
 * AppConfig under the key passed in the intent.
 */
package com.syvitia.android.weather.notification.fullintent

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import analytics.EventReporter

import core.AppContext

import app.lifecycle.ActivityTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.max

import app.config2.AppConfig

class EFIActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // shrink the window to a single pixel at the top of the screen
        val window: Window = this.window
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.TOP
        params.x = 0
        params.y = 0
        params.height = 1
        params.width = 1
        window.attributes = params
        // FLAG_NOT_TOUCH_MODAL lets touches outside this one-pixel window reach the windows behind
        // it, so the short-lived activity does not block input.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        // Missing extras fall back to empty strings; timesKey names the AppConfig counter and
        // eventType is sent only as the logged sub-behavior value.
        val timesKey = intent.getStringExtra("times_key") ?: ""
        val eventType = intent.getStringExtra("event_type") ?: ""

        // This scope is created on the spot and is not tied to the activity, so finish() below
        // runs without waiting for the checks or the counter write.
        CoroutineScope(Dispatchers.IO).launch {
            //是否在栈顶
            val isTop = ActivityTracker.foregroundNotified
            val keyguardManager =
                    AppContext.get()
                            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            //是否解锁屏幕
            val unLock = !keyguardManager.inKeyguardRestrictedInputMode()
            val powerManager =
                    AppContext.get()
                            .getSystemService(Context.POWER_SERVICE) as PowerManager
            //是否点亮屏幕
            val isScreenOn = powerManager.isScreenOn;

            // A locked screen, a dark screen or a true foregroundNotified each skips both the
            // event and the counter update.
            if (isScreenOn && unLock && !isTop) {
                // The counter is lowered and floored at zero: a stored 3 becomes 2, while a stored
                // 0 or a missing key gives max(0 - 1, 0) = 0.
                EventReporter.logEventWithSubBehavior("push_show_activity", "type", eventType)
                //更新次数
                AppConfig.getInstance().putInt2(timesKey, max(AppConfig.getInstance().getInt(timesKey, 0) - 1, 0))
            }
        }
        finish()
    }
}

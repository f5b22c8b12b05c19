/*
 * A popup Activity whose window sits at the top of the screen, spans its width and lets touches
 * outside it reach windows behind. Subclasses adjust the window in initWindow, register the
 * animated view with setLlyBody, and decide in postLayout when deferred work runs. On start, that
 * view slides down from above while fading in. Back or dismiss plays the reverse animation and
 * finishes when it ends, while onPause finishes at once without animation.
 */
package com.news.converge.ui.push

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import com.weather.forecast.channel.local.R

/**
 * 从顶部滑入、滑出的弹窗Activity
 */
abstract class BasePushActivity : Activity() {
    private var llyBody: View? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去掉标题栏
        window.apply {
            attributes.run {
                this@run.gravity = Gravity.TOP
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and
                // only as tall as its content.
                this@apply.setLayout(-1, -2)
                this@apply.attributes = this
                // FLAG_NOT_TOUCH_MODAL sends touches outside the popup to whatever lies behind it.
                this@apply.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            }
        }
        // Runs after the base settings, so a subclass can override them before the content view is
        // set.
        initWindow()
        setContentView(R.layout.activity_common_notify_fullintent_frame)
        initView()
    }

    abstract fun initWindow()

    final override fun onPause() {
        super.onPause()
        finish()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回键以动画关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
        }
        // Back returns false and every other key returns true; super.onKeyDown is never called.
        return keyCode != KeyEvent.KEYCODE_BACK
    }

    open fun initView() = postLayout {
            llyBody?.apply {
                visibility = View.INVISIBLE
                // The Y offset runs from -1 (one view height above) to 0, so the view slides down
                // into place.
                val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f)
                val aniAlpha = AlphaAnimation(0f, 1f)
                val animationSet = AnimationSet(true).apply {
                    fillAfter = true
                    duration = 300
                    addAnimation(animation)
                    addAnimation(aniAlpha)
                }
                this.animation = animationSet
                startAnimation(animationSet)
            }
        }

    fun dismiss() {
        if (!isFinishing && !isDestroyed) {
            val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f)
            val animationSet = AnimationSet(true).apply {
                fillAfter = true
                duration = 300
                addAnimation(AlphaAnimation(1f, 0f))
                addAnimation(animation)
                setAnimationListener(object: Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Checked again because the activity may already have finished during the
                        // 300 ms, for example through onPause.
                        if (!isFinishing && !isDestroyed) { //Activity不需要再重复关闭了。
                            finish()
                        }
                    }

                    override fun onAnimationStart(animation: Animation) {
                    }
                })
            }

            // If llyBody is null, no animation starts, the listener never fires and the activity
            // stays open.
            llyBody?.apply {
                visibility = View.INVISIBLE
                this.animation = animationSet
                startAnimation(animationSet)
            }
        }
    }

    /**
     * 由子类决定何时执行[block]
     */
    abstract fun postLayout(block: () -> Unit)

    /**
     * Must be called before the postLayout block runs, or neither animation has a view to play on.
     */
    fun setLlyBody(llyBody: View?) {
        this.llyBody = llyBody
    }
}

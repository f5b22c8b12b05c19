/*
 * Autostart guide screen built as a plain AppCompatActivity that inflates its own binding instead
 * of using the base binding class. Callers open it through start, which puts the optional bundle
 * in the intent_bundle extra. onCreate inflates the layout and logs the show event, then init
 * fills the description and hands the Lottie view to d_2.d1. Tapping the root view or the got
 * button, or pressing back, finishes the screen.
 */
package com.libs.permissions.autostart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.d_2
import com.libs.permissions.autostart.databinding.PermsActAutoStartGuideOtherBinding
import com.libs.permissions.base.supplier.EventIds
import com.libs.permissions.base.supplier.EventTracker

class OtherAutoStartGuideActivity : AppCompatActivity() {

    var binding: PermsActAutoStartGuideOtherBinding? = null

    companion object {
        fun start(context: Context, bundle: Bundle?) {
            context.startActivity(Intent(context, OtherAutoStartGuideActivity::class.java).apply {
                putExtra("intent_bundle", bundle)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = PermsActAutoStartGuideOtherBinding.inflate(layoutInflater)
        binding = inflated
        setContentView(inflated.rootView)

        intent.getBundleExtra("intent_bundle")

        val id = EventIds.perms_guide_show_autostart
        try {
            EventTracker.listener?.onEvent(id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // init reads binding, so it must run after binding is assigned; if binding is null it does
        // nothing.
        init()

        binding?.rootView?.setOnClickListener { finish() }
    }

    fun init() {
        binding?.let {
            val appName = d_2.O(this)

            it.desc.text = getString(R.string.prems_autostart_scroll_txt, appName)

            it.btnGot.setOnClickListener {
                finish()
            }

            d_2.d1(this, it.lottieView)
        }
    }

    /**
     * Passing 0, 0 right after finish closes the screen without a transition animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        // Here the base onDestroy runs first, then the animation is cancelled and its listeners
        // removed.
        super.onDestroy()

        binding?.lottieView?.let {
            it.cancelAnimation()
            it.removeAllAnimatorListeners()
        }
    }
}

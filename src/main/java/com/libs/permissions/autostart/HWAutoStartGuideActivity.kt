/*
 * Guide screen for the HW autostart permission. It sets the toolbar title and builds the tip text,
 * which takes a different form depending on the API level, and hands its Lottie view to d_2.d1. It
 * also logs a show event and closes when the got button is tapped. The binding comes from
 * inflateBinding and is read through the base class's binding property, cast to the concrete type
 * on each use. A settings result launcher is registered when the object is built, and the
 * animation is stopped in onDestroy.
 */
package com.libs.permissions.autostart

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.play.core.appupdate.d_2
import com.libs.permissions.autostart.databinding.PermsActAutoStartGuideHwBinding
import com.libs.permissions.base.BaseBindingActivity
import com.libs.permissions.base.supplier.EventIds
import com.libs.permissions.base.supplier.EventTracker
import app.animation.text.AutoStartSettingsHelper

class HWAutoStartGuideActivity : BaseBindingActivity<PermsActAutoStartGuideHwBinding>() {

    private var intentBundle: Bundle? = null

    companion object

    /**
     * Registering in a field initializer runs before the activity starts, which the result API
     * requires. When a launched screen returns, its result is ignored and this activity is passed
     * to AutoStartSettingsHelper.killSettingsProcess.
     */
    @JvmField
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AutoStartSettingsHelper.killSettingsProcess(this)
        }

    override fun inflateBinding(container: ViewGroup?): PermsActAutoStartGuideHwBinding {
        return PermsActAutoStartGuideHwBinding.inflate(layoutInflater, container, false)
    }

    override fun init() {
        setToolbarTitle(getString(R.string.prems_autostart_perm_hw))

        intentBundle = intent.getBundleExtra("intent_bundle")

        // The value from d_2.O is both the format argument for the tip strings and the length of
        // the colored run below.
        val appName = d_2.O(this)

        // From API 26 on, the tip is one string made of two resources joined by a comma. Older
        // versions instead play the raw animation, show the scroll text and hide the second tip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val contentA = getString(R.string.prems_autostart_hw_guide_content2, appName)
            val contentB = ", " + getString(R.string.prems_autostart_hw_guide_content3)
            val ttt = contentA + contentB

            val ss = SpannableString(ttt)
            // The span covers the appName.length characters just before contentB, that is, the end
            // of contentA. For example, if contentA is 20 characters and appName is 6, start is 20
            // and characters 14 to 20 are colored.
            val start = ttt.indexOf(contentB)
            if (start != -1) {
                ss.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.prems_auto_hw_hint)),
                    start - appName.length/*提示文字前的文字长度*/,
                    start,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            (binding as PermsActAutoStartGuideHwBinding).tvTip1.text = ss
        } else {
            (binding as PermsActAutoStartGuideHwBinding).lottieView.setAnimation(R.raw.perms_autostart_guide_hw_7)
            (binding as PermsActAutoStartGuideHwBinding).lottieView.playAnimation()
            (binding as PermsActAutoStartGuideHwBinding).tvTip1.text =
                getString(R.string.prems_autostart_scroll_txt, appName)
            (binding as PermsActAutoStartGuideHwBinding).tvTip2.visibility = View.GONE
        }

        // Runs on both API branches, after the text or animation has been set.
        d_2.d1(this, (binding as PermsActAutoStartGuideHwBinding).lottieView)
    }

    override fun loadContent() {
        val id = EventIds.perms_guide_show_autostart
        // A throwing listener is caught and printed, so the click handler below is still attached.
        // When no listener is set, no event is sent.
        try {
            EventTracker.listener?.onEvent(id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (binding as PermsActAutoStartGuideHwBinding).btnGot.setOnClickListener {
            finish()
        }
    }

    /**
     * Cancels the animation and drops its listeners before the base onDestroy runs.
     */
    override fun onDestroy() {
        (binding as PermsActAutoStartGuideHwBinding).lottieView.cancelAnimation()
        (binding as PermsActAutoStartGuideHwBinding).lottieView.removeAllAnimatorListeners()
        super.onDestroy()
    }
}

/*
 * Guide screen for the autostart permission. init sets the title and fills the tip, icon and name
 * views from this app's own ApplicationInfo. loadContent logs a show event and makes the got
 * button close the screen. Unlike the HW screen, it has no animation and no API-level branch.
 */
package com.libs.permissions.autostart

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.libs.permissions.autostart.databinding.PermsActAutoStartGuideOppoBinding
import com.libs.permissions.base.BaseBindingActivity
import com.libs.permissions.base.supplier.EventIds
import com.libs.permissions.base.supplier.EventTracker
import app.animation.text.AutoStartSettingsHelper

class OppoAutoStartGuideActivity : BaseBindingActivity<PermsActAutoStartGuideOppoBinding>() {

    private var intentBundle: Bundle? = null

    /**
     * Registered at construction, as the result API requires; the result is ignored and the
     * activity is passed to killSettingsProcess.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AutoStartSettingsHelper.killSettingsProcess(this)
        }

    override fun inflateBinding(container: ViewGroup?): PermsActAutoStartGuideOppoBinding {
        return PermsActAutoStartGuideOppoBinding.inflate(layoutInflater, container, false)
    }

    override fun init() {
        intentBundle = intent.getBundleExtra("intent_bundle")

        setToolbarTitle(getString(R.string.prems_autostart_txt_title))

        // getString throws when labelRes is 0, for example when the label is plain text rather
        // than a resource, and the catch then falls back to the package name.
        val appName = try {
            getString(applicationInfo.labelRes)
        } catch (_: Throwable) {
            // The same fallback is repeated for the name view below. The icon falls back to 0,
            // which leaves the image view without a drawable.
            packageName
        }

        (binding as PermsActAutoStartGuideOppoBinding).tvTip1.text =
            getString(R.string.prems_autostart_scroll_txt, appName)

        (binding as PermsActAutoStartGuideOppoBinding).appIcon.setImageResource(
            (try { applicationInfo?.icon } catch (_: Throwable) { 0 }) ?: 0
        )

        (binding as PermsActAutoStartGuideOppoBinding).appName.text =
            try { getString(applicationInfo.labelRes) } catch (_: Throwable) { packageName }
    }

    override fun loadContent() {
        val id = EventIds.perms_guide_show_autostart
        // Catching here keeps a failing listener from stopping the button setup below.
        try {
            EventTracker.listener?.onEvent(id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (binding as PermsActAutoStartGuideOppoBinding).btnGot.setOnClickListener {
            finish()
        }
    }
}

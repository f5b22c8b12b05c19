package com.libs.permissions.autostart.guide.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import app.clicks.ClickDispatcher
import app.permission2.DialogClickListener
import com.libs.permissions.autostart.databinding.PermsDialogAutostartPermBinding
import com.libs.permissions.base.BaseBindingDialogFragment

/**
 * Asks to allow auto-start. "Open" takes the phone maker's autostart settings and guide through
 * [launcher]; "close" declines and tells the opener so.
 */
class AutoStartPermissionDialog : BaseBindingDialogFragment<PermsDialogAutostartPermBinding>() {

    companion object {
        /** The lambda-group kind of both click handlers (ClickDispatcher and DialogClickListener). */
        const val classMarker = 8

        @JvmStatic
        fun newInstance(launcher: ActivityResultLauncher<Intent>, bundle: Bundle?) =
            AutoStartPermissionDialog().also {
                it.launcher = launcher
                it.bundle = bundle
            }
    }

    lateinit var launcher: ActivityResultLauncher<Intent>

    var bundle: Bundle? = null

    override fun createBinding(): PermsDialogAutostartPermBinding =
        PermsDialogAutostartPermBinding.inflate(LayoutInflater.from(context))

    override fun initData() {
        binding?.permissionDesc?.text = getString(com.libs.permissions.autostart.R.string.prems_autostart_txt_title)
    }

    override fun initListeners() {
        binding?.actionOpen?.setOnClickListener(ClickDispatcher(this, classMarker))
        binding?.actionClose?.setOnClickListener(DialogClickListener(this, classMarker))
    }
}

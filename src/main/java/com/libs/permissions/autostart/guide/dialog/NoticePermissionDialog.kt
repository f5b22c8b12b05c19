package com.libs.permissions.autostart.guide.dialog

import android.view.LayoutInflater
import androidx.activity.result.a_2
import androidx.activity.result.contract.ActivityResultContracts
import app.animation.text.AutoStartSettingsHelper
import app.clicks.ClickDispatcher
import app.listeners.ActionClickListener
import callbacks.ValueCallback
import com.google.android.play.core.appupdate.d_2
import com.libs.permissions.autostart.databinding.PermsDialogNoticePermBinding
import com.libs.permissions.base.BaseBindingDialogFragment

/**
 * Asks to allow notifications. "Open" takes the notification settings; on return the dialog
 * reports whether they are now on to [resultCallback] and closes.
 */
class NoticePermissionDialog : BaseBindingDialogFragment<PermsDialogNoticePermBinding>() {

    companion object {
        /** The lambda-group kind of the close handler (ClickDispatcher). */
        const val classMarker = 9

        /** The settings result's kind in the activity-result lambda group (its default branch). */
        private const val RESULT_KIND = 1
    }

    /** Told whether notifications are on after the user came back from the settings. */
    @JvmField
    var resultCallback: ValueCallback? = null

    /** Set once the settings result was handled. */
    @JvmField
    var resultHandled = false

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { a_2(this, RESULT_KIND).onActivityResult(it) }

    fun openNotificationSettings() {
        settingsLauncher.launch(AutoStartSettingsHelper.notificationSettingsIntent(requireContext()))
    }

    override fun createBinding(): PermsDialogNoticePermBinding =
        PermsDialogNoticePermBinding.inflate(LayoutInflater.from(context))

    override fun initData() {
        binding?.permissionName?.text = d_2.O(requireContext())
    }

    override fun initListeners() {
        binding?.actionOpen?.setOnClickListener(ActionClickListener(this, 3))
        binding?.actionClose?.setOnClickListener(ClickDispatcher(this, classMarker))
    }
}

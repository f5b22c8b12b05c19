/*
 * Shows a confirmation dialog on the shared binding dialog base and reports the user's choice
 * through the fragment result API. When the view is created it sends a show event to the tracker
 * and passes the context and the Lottie view to d_2.d1. The yes button sets a true result under
 * PermissionCheckDialog's request key and then dismisses. The no button only cancels, and the
 * animation is stopped in onDestroyView.
 */
package com.libs.permissions.autostart.guide.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.play.core.appupdate.d_2
import com.libs.permissions.autostart.databinding.PermsDialogPermUserCheckBinding
import com.libs.permissions.base.BaseBindingDialogFragment
import com.libs.permissions.base.supplier.EventIds
import com.libs.permissions.base.supplier.EventTracker

class PermissionUserCheckDialog : BaseBindingDialogFragment<PermsDialogPermUserCheckBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    var bundle: Bundle? = null

    override fun createBinding(): PermsDialogPermUserCheckBinding {
        return PermsDialogPermUserCheckBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        val id = EventIds.perms_confirm_show_success
        // A failing tracker listener is printed and swallowed, so the dialog still sets up its
        // view.
        try {
            EventTracker.listener?.onEvent(id)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The context is read once here; it is null when the fragment is detached, and then d_2.d1
        // is skipped.
        val context = context
        binding?.run {
            if (context != null) {
                d_2.d1(context, lottieView)
            }
        }
    }

    override fun initListeners() {
        binding?.run {
            tvYes.setOnClickListener {
                // The result is set before dismiss, so a listener registered for this key in the
                // parent FragmentManager receives true.
                setFragmentResult(PermissionCheckDialog.UNLOCK_PERMISSION_REQUEST_KEY, bundleOf(PermissionCheckDialog.UNLOCK_PERMISSION_REQUEST_RESULT to true))
                dismiss()
            }

            tvNo.setOnClickListener {
                // Cancelling sets no result, so a listener waiting on the request key hears
                // nothing from this path.
                dialog?.cancel()
            }

        }

        // Returning false leaves every key, including back, to default handling, so back still
        // cancels the dialog.
        dialog?.setOnKeyListener { _, _, _ ->
            false
        }

    }

    override fun onDestroyView() {
        // The base class clears the binding, so the animation is released first.
        binding?.lottieView?.let {
            it.cancelAnimation()
            // Listeners are removed so no animator callback reaches the view after it is torn
            // down.
            it.removeAllAnimatorListeners()
        }
        super.onDestroyView()
    }
}

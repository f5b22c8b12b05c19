package com.syvitia.android.weather.ui.main2.dialog

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.syvitia.android.weather.databinding.DialogMainWidgetCloseBinding
import com.syvitia.app.framework.mvvm.base.fragment.BaseVbDialogFragment

/**
 * Asks whether to hide the home page's widget card. Confirm calls onOk, cancel onCancel; either
 * closes the dialog, which then calls onDismiss.
 */
class MainWidgetCloseDialog(
    private val onOk: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit
) : BaseVbDialogFragment<DialogMainWidgetCloseBinding>() {

    override fun onViewCreated(view: View) {
        val binding = mBinding ?: return
        binding.confirmButton.setOnClickListener {
            onOk()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    fun show(manager: FragmentManager) {
        show(manager, "MainWidgetCloseDialog")
    }
}

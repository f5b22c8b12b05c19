/*
 * Fills the dialog from a WidgetInfo and maps its two buttons to the caller's lambdas, with
 * onDismiss as the exit shared by every way of closing.
 */
package com.syvitia.android.weather.ui.main2.dialog

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import com.syvitia.android.weather.databinding.DialogMainWidgetAddBinding
import com.syvitia.app.framework.mvvm.base.fragment.BaseVbDialogFragment
import com.weather.forecast.channel.local.R
import model.WidgetAddInfo
import model.WidgetInfo

/**
 * Asks whether to add the shown widget to the home screen. Confirm hands a WidgetAddInfo to
 * onFinish, cancel calls onCancel; either closes the dialog, which then calls onDismiss.
 */
class MainWidgetAddDialog(
    private val info: WidgetInfo,
    private val onFinish: (Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit
) : BaseVbDialogFragment<DialogMainWidgetAddBinding>() {

    override fun onViewCreated(view: View) {
        // Without a binding no listener is set, so neither button does anything.
        val binding = mBinding ?: return
        // An iconRes of 0 keeps the layout's own image.
        if (info.iconRes != 0) binding.widgetIcon.setImageResource(info.iconRes)
        binding.widgetText.text = getString(R.string.igg_app_name_link) + " (${info.sizeText})"
        binding.confirmButton.setOnClickListener {
            // With no providerClass, confirm still closes the dialog but onFinish is not called;
            // the type is passed as text.
            info.providerClass?.let { onFinish(WidgetAddInfo(it, info.type.toString())) }
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    /**
     * This also runs on back or an outside tap, where onCancel is not called.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    fun show(manager: FragmentManager) {
        show(manager, "MainWidgetAddDialog")
    }
}

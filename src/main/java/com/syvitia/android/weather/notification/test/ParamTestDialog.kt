package com.syvitia.android.weather.notification.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.notification.test.ActionClickListener
import app.notification.test.DismissParamDialogClick
import app.notification.test.LinkCopyClickListener
import app.notification.test.NewsClickListener
import app.notification.test.ParamTestSwitchListener
import com.syvitia.android.weather.databinding.DialogParamTestBinding

/**
 * Developer dialog (main menu) that overrides loop parameters for testing: the background wait
 * before the come-back check (exit_time, minutes), the hurricane and earthquake distances (km),
 * and whether the hurricane test switch is on.
 */
class ParamTestDialog : DialogFragment() {

    companion object {
        /** Overrides by name; the loop and the notifiers read them in place of their settings. */
        @JvmField
        val params: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

        @JvmField
        var enabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogParamTestBinding.inflate(inflater, container, false)
        params["exit_time"]?.let { binding.exitTimeEditText.setText(it.toString()) }
        params["hurricane_distance"]?.let { binding.hurriEditText.setText(it.toString()) }
        params["earth_distance"]?.let { binding.earthEditText.setText(it.toString()) }
        binding.exitTimePositionButton.setOnClickListener(ActionClickListener(binding, this, 0))
        binding.hurriPositionButton.setOnClickListener(LinkCopyClickListener(binding, this, 0))
        binding.earthPositionButton.setOnClickListener(NewsClickListener(binding, this, 0))
        binding.hurriCheckBox.isChecked = enabled
        binding.hurriCheckBox.setOnCheckedChangeListener(ParamTestSwitchListener.instance)
        val close = DismissParamDialogClick(this)
        binding.title.setOnClickListener { close(it) }
        return binding.root
    }

    /** Stores one override; text that is not a whole number is refused with a toast. */
    fun runAction(action: () -> Unit) {
        try {
            action()
            Toast.makeText(requireContext(), "OK", Toast.LENGTH_SHORT).show()
        } catch (e: NumberFormatException) {
            Toast.makeText(requireContext(), e.message ?: "Not a number", Toast.LENGTH_SHORT).show()
        }
    }

    fun showDialog(manager: FragmentManager) = show(manager, "ParamTestDialog")
}

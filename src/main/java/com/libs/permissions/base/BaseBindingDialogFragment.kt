/*
 * Base DialogFragment that holds a nullable view binding for the lifetime of its view.
 * createBinding supplies the binding, whose root becomes the fragment's view. initData and then
 * initListeners run once the view exists. The binding is set back to null in onDestroyView, so
 * code outside that window must handle null. Dialogs use perms_DialogTheme and can be cancelled by
 * back or by an outside touch.
 */
package com.libs.permissions.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.libs.permissions.autostart.R

abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    var binding: T? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.perms_DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding().also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListeners()
    }

    override fun onDestroyView() {
        // Cleared before super so no reference to the destroyed views outlives them.
        binding = null
        super.onDestroyView()
    }

    /**
     * Commits that allow state loss do not throw after the host's state is saved, and any
     * IllegalStateException raised here is printed rather than passed to the caller.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this).commitNowAllowingStateLoss()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    abstract fun createBinding(): T

    abstract fun initData()

    abstract fun initListeners()
}

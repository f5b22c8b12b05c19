package com.syvitia.app.framework.mvvm.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.syvitia.app.framework.mvvm.base.inflateBinding

/**
 * A dialog whose view is the binding named by its type argument. The dialog fills the screen over
 * a clear window, so the layout draws everything; [mBinding] is set from onCreateView to
 * onDestroyView.
 */
abstract class BaseVbDialogFragment<VB : ViewBinding> : DialogFragment() {
    var mBinding: VB? = null

    /** Runs once the view and [mBinding] exist. */
    abstract fun onViewCreated(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: VB = inflateBinding(javaClass, inflater, container)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }
}

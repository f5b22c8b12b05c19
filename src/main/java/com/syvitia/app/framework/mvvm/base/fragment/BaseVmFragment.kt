package com.syvitia.app.framework.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.syvitia.app.framework.mvvm.base.activity.BaseVmActivity
import com.syvitia.app.framework.mvvm.base.inflateBinding
import com.syvitia.app.framework.mvvm.base.typeArgument
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel

/**
 * Fragment form of BaseVmActivity: the view is the binding named by the second type argument, the
 * view model the one named by the first, and its load state drives the host activity's loading
 * dialog. [initView] then [observeData] run once the view exists.
 */
abstract class BaseVmFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    abstract fun initView()

    abstract fun observeData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseViewModel::class.java)) as VM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadState.showLoading.observe(viewLifecycleOwner) {
            (activity as? BaseVmActivity<*, *>)?.showMessage(it)
        }
        viewModel.loadState.dismissLoading.observe(viewLifecycleOwner) {
            (activity as? BaseVmActivity<*, *>)?.onStateChanged()
        }
        initView()
        observeData()
    }
}

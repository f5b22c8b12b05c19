package com.syvitia.app.framework.mvvm.base.activity

import androidx.viewbinding.ViewBinding
import com.syvitia.app.framework.mvvm.base.inflateBinding
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel

/**
 * A [BaseVmActivity] whose content is the generated binding named by its second type argument,
 * inflated from it by reflection.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM, VB>() {
    override fun createViewBinding(): VB = inflateBinding(javaClass, layoutInflater, null)
}

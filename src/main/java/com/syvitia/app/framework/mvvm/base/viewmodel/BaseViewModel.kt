package com.syvitia.app.framework.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. A model posts to [loadState] and the screen shows or hides its
 * loading dialog (BaseVmActivity.showMessage / onStateChanged).
 */
abstract class BaseViewModel : ViewModel() {
    val loadState = LoadState()

    class LoadState {
        /** The text of the loading dialog to show. */
        val showLoading = MutableLiveData<String>()

        /** Any value hides the loading dialog. */
        val dismissLoading = MutableLiveData<Boolean>()
    }
}

package com.syvitia.app.framework.mvvm.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: an observer gets only the values set after it started observing, not the
 * last one set before.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner) { value ->
            if (version > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}

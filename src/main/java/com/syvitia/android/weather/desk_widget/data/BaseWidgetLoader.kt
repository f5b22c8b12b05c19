/*
 * Base for widget loaders: load checks isEnabled on an IO coroutine, then builds the views on the
 * main thread and passes them to the callback; subclasses supply both steps.
 */
package com.syvitia.android.weather.desk_widget.data

import android.widget.RemoteViews

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseWidgetLoader {
    interface LoadCallback {
        fun onLoaded(remoteViews: RemoteViews?)
    }

    fun load(callback: LoadCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            // When disabled, the callback is never invoked.
            if (isEnabled()) {
                withContext(Dispatchers.Main) {
                    // An exception from createViews becomes null, so the callback gets null on
                    // failure as well as on a null result.
                    val result = try {
                        createViews()
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                        null
                    }
                    callback.onLoaded(result)
                }
            }
        }
    }

    abstract fun isEnabled(): Boolean
    abstract fun createViews(): RemoteViews?
}

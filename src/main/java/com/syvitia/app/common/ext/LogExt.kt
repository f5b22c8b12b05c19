package com.syvitia.app.common.ext

import android.util.Log

/**
 * The app's debug log.
 */
object LogExt {
    const val DEFAULT_TAG = "WeatherApp"

    @JvmStatic
    @JvmOverloads
    fun log(msg: String, tag: String = DEFAULT_TAG) {
        Log.d(tag, msg)
    }
}

/** Logs this text to the app's debug log. */
fun String.log(tag: String = LogExt.DEFAULT_TAG) = LogExt.log(this, tag)

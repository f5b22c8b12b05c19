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

    @JvmStatic
    @JvmOverloads
    fun debug(msg: String, tag: String = DEFAULT_TAG) {
        Log.d(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun info(msg: String, tag: String = DEFAULT_TAG) {
        Log.i(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(msg: String, tag: String = DEFAULT_TAG) {
        Log.w(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun logD(msg: String, tag: String = DEFAULT_TAG) {
        Log.d(tag, msg)
    }

    @JvmStatic
    @JvmOverloads
    fun logE(msg: String, tag: String = DEFAULT_TAG) {
        Log.e(tag, msg)
    }
}

/** Logs this text to the app's debug log. */
fun String.log(tag: String = LogExt.DEFAULT_TAG) = LogExt.log(this, tag)

/** Logs this text to the app's debug log. */
fun String.logD(tag: String = LogExt.DEFAULT_TAG) = LogExt.logD(this, tag)

@file:JvmName("AppContexts")

package com.syvitia.app.framework.mvvm

import android.content.Context
import core.AppContext

/** The application context (set by MyApplication.onCreate). */
fun appContext(): Context = AppContext.get()

package com.syvitia.android.weather.common

import app.update.InAppUpdateHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Falls back when the update check has not called back within 500 ms.
suspend fun delayedUpdateFallback(util: InAppUpdateHelper, hasCallBack: Ref.BooleanRef) {
    delay(500L)
    // Read once after the delay, so a callback after this point is not seen.
    if (!hasCallBack.element){
        util.openAppStore()
    }
}

/*
 * Suspending timer for the update fallback; if its coroutine is cancelled during the wait, the
 * store fallback is skipped.
 */
package app.update

import app.weather.util.CallbackFlag
import kotlinx.coroutines.delay

suspend fun updateCheckDelay(hasCallBack: CallbackFlag, controller: InAppUpdateHelper) {
    delay(500) // 延迟 500 毫秒
    // 延迟结束，如果 hasCallBack 仍为 false（即没有收到回调），则打开应用商店
    if (!hasCallBack.element) {
        controller.openAppStore()
    }
}

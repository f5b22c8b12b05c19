/*
 * Starts an in-app update check through the Play Core appupdate classes and can fall back to
 * opening the app store listing. checkUpdate builds the shared component once and requests a task
 * from the manager. Its completion, failure and success listeners share a CallbackFlag that marks
 * when a result has arrived. One install-state listener is kept across calls. isCheckedRecently
 * gives callers a 300 ms debounce.
 */
package app.update

import android.content.pm.PackageManager
import analytics.EventReporter
import androidx.appcompat.app.AppCompatActivity
import app.weather.util.CallbackFlag
import app.weather.util.WeatherAppUtils
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.d_2
import com.google.android.play.core.appupdate.r_2
import com.syvitia.app.common.ext.LogExt
import playcore.ContextHolder

class InAppUpdateHelper(@JvmField val context: AppCompatActivity) {

    @JvmField
    var controller: InstallStateListener? = null

    @JvmField
    var appUpdateManager: b_2? = null

    var lastCheckTime: Long = 0

    fun checkUpdate(updateType: Int, type: Int) {
        // 创建应用更新管理实例（全局只创建一次组件）
        val component = synchronized(d_2::class.java) {
            if (d_2.c == null) {
                // Falls back to the activity itself when applicationContext is null.
                d_2.c = r_2(ContextHolder(context.applicationContext ?: context))
            }
            d_2.c
        }
        appUpdateManager = component.b.zza() as b_2?

        appUpdateManager?.let { manager ->
            val hasCallBack = CallbackFlag()
            val butask = manager.e()
            butask.addOnCompleteListener { task ->
                hasCallBack.element = true
                LogExt.logD("checkUpdate gp addOnCompleteListener:${if (task.isSuccessful) task.result else task.exception} ", "WeatherLog")
            }.addOnFailureListener {
                LogExt.logE("checkUpdate gp addOnFailureListener:${it.localizedMessage} ", "WeatherLog")
            }
            butask.addOnSuccessListener(UpdateAvailabilityListener(this, hasCallBack, manager, updateType, type))
            // 创建一个安装状态更新的监听器
            if (null == controller) {
                controller = InstallStateListener(this, manager)
            }
            controller?.let { c ->
                // 将这个监听器注册到应用更新管理器中，以便接收安装状态
                manager.a(c)
            }

        }
    }

    //300 毫秒内重复调用时返回 true，否则记录本次时间
    fun isCheckedRecently(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isWithinTimeFrame =
            currentTime - lastCheckTime in 1..< 300
        if (!isWithinTimeFrame) lastCheckTime = currentTime
        return isWithinTimeFrame
    }

    fun openAppStore(){
        EventReporter.onEvent("update_gg_fail")
        var packageName: String? = null
        try {
            packageName = context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: PackageManager.NameNotFoundException) {
            // 取不到包名时传 null
        }
        WeatherAppUtils.openAppStore(
            context,
            packageName, null
        )
    }
}

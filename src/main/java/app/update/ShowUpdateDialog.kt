package app.update

import analytics.EventReporter
import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.q_2
import com.syvitia.app.common.ext.LogExt

/**
 * Logs and reports the update-shown event. It then passes the manager's b call the update info,
 * the activity, a q_2 built from appUpdateType and true, and the request type.
 */
fun showUpdateDialog(appManager: b_2, appUpdateInfo: a_2, activity: AppCompatActivity, appUpdateType: Int, type: Int) {
    LogExt.logD("checkUpdate gp addOnSuccessListener: UPDATE_AVAILABLE 调用应用内更新弹窗", "WeatherLog")
    EventReporter.onEvent("update_gg_show")
    try {
        appManager.b(appUpdateInfo, activity, q_2(appUpdateType, true), type)
    } catch (e: IntentSender.SendIntentException) {
        e.printStackTrace()
    }
}

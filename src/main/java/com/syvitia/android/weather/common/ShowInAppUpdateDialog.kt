/*
 * Starts the Play in-app update flow for an already fetched update. It logs, reports the show
 * event, then starts the flow with the given update type and asset pack deletion allowed; a send
 * failure only prints its stack trace.
 */
package com.syvitia.android.weather.common

import android.content.IntentSender

import analytics.EventReporter
import app.update.InAppUpdateHelper

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.syvitia.app.common.ext.logD

fun showInAppUpdateDialog(
    appManager: AppUpdateManager,
    appUpdateInfo: AppUpdateInfo,
    util: InAppUpdateHelper,
    appUpdateType: Int,
    type: Int
) {
    "checkUpdate gp addOnSuccessListener: UPDATE_AVAILABLE 调用应用内更新弹窗".logD("WeatherLog")
    // The event is reported before the flow starts, so it counts even when starting fails.
    EventReporter.onEvent(
        "update_gg_show"
    )
    try {
        // type is passed as the request code for util.context's result.
        appManager.startUpdateFlowForResult(
            appUpdateInfo, util.context,
            AppUpdateOptions.newBuilder(appUpdateType).setAllowAssetPackDeletion(true).build(),
            type
        )
    } catch (e: IntentSender.SendIntentException) {
        e.printStackTrace()
    }
}

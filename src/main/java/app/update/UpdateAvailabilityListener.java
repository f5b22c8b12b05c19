/*
 * Handles the result of an app update availability check. It does nothing once the controller's
 * activity is destroyed. Otherwise it sets the shared flag and then shows the update dialog, calls
 * d() on the controller's manager for a developer-triggered update in progress, or only logs.
 */
package app.update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.syvitia.app.common.ext.LogExt;

import app.weather.util.CallbackFlag;


public final class UpdateAvailabilityListener implements OnSuccessListener {

    public final InAppUpdateHelper controller;

    public final CallbackFlag callbackFlag;

    public final com.google.android.play.core.appupdate.b_2 appUpdateManager;

    public final int updateType;

    public final int updateFlags;

    public UpdateAvailabilityListener(InAppUpdateHelper controller, CallbackFlag callbackFlag,
                                      com.google.android.play.core.appupdate.b_2 appUpdateManager,
                                      int updateType, int updateFlags) {
        this.controller = controller;
        this.callbackFlag = callbackFlag;
        this.appUpdateManager = appUpdateManager;
        this.updateType = updateType;
        this.updateFlags = updateFlags;
    }

    @Override
    public final void onSuccess(Object result) {
        InAppUpdateHelper controller = this.controller;
        CallbackFlag callbackFlag = this.callbackFlag;
        com.google.android.play.core.appupdate.b_2 appUpdateManager = this.appUpdateManager;
        int updateType = this.updateType;
        int updateFlags = this.updateFlags;
        com.google.android.play.core.appupdate.a_2 appUpdateInfo = (com.google.android.play.core.appupdate.a_2) result;
        // Returning before the flag is set means that, for a destroyed activity,
        // callbackFlag.element keeps its previous value.
        if (controller.context.isDestroyed()) {
            return;
        }
        // The flag is set for every availability value, including the no-update and unknown
        // branches.
        callbackFlag.element = true;
        LogExt.debug("checkUpdate gp addOnSuccessListener >> updateAvailability:" + appUpdateInfo.a);
        int updateAvailability = appUpdateInfo.a;
        // Only UPDATE_AVAILABLE opens the dialog, which gets the manager captured at construction
        // along with the stored update type and flags.
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            // Success listeners run on the main thread, where the dialog is shown.
            ShowUpdateDialogKt.showUpdateDialog(appUpdateManager, appUpdateInfo, controller.context, updateType, updateFlags);
        } else if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            LogExt.warn("checkUpdate gp addOnSuccessListener: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS 已下载完成直接安装", "WeatherLog");
            LogExt.info("checkUpdate gp downLoadedInstall ", "WeatherLog");
            // This path uses the controller's current manager instead and does nothing if it is
            // null, the same as the status-11 path in InstallStateListener.
            com.google.android.play.core.appupdate.b_2 appUpdateManager2 = controller.appUpdateManager;
            if (appUpdateManager2 != null) {
                appUpdateManager2.d();
            }
        } else if (updateAvailability == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            LogExt.info("checkUpdate gp addOnSuccessListener: 没有更新", "WeatherLog");
        } else {
            // Any other availability value only produces a log line.
            LogExt.info("checkUpdate gp addOnSuccessListener: 未知错误", "WeatherLog");
        }
    }

}

/*
 * Play Core install-state callback that, once an update's status reaches 11 and the controller has
 * not checked recently, unregisters the controller's listener and calls d() on the controller's
 * update manager.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.syvitia.app.common.ext.LogExt;

import progress.StateListener;

public final class InstallStateListener implements StateListener {

    public final InAppUpdateHelper controller;

    public final com.google.android.play.core.appupdate.b_2 appUpdateManager;

    public InstallStateListener(InAppUpdateHelper controller, com.google.android.play.core.appupdate.b_2 appUpdateManager) {
        this.controller = controller;
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public final void onStateUpdate(Object obj) {
        InAppUpdateHelper controller = this.controller;
        com.google.android.play.core.appupdate.b_2 appUpdateManager = this.appUpdateManager;
        InstallState state = (InstallState) obj;
        LogExt.debug("checkUpdate gp InstallStateUpdatedListener state -> " + state);
        // 下载完成后注销监听并安装
        if (state.c() == 11 && !controller.isCheckedRecently()) {
            // The listener removed is the one stored on the controller, not necessarily this
            // instance, and it is removed from the manager captured at construction.
            InstallStateListener stateUpdatedListener = controller.controller;
            if (stateUpdatedListener != null) {
                appUpdateManager.c(stateUpdatedListener);
            }
            LogExt.info("checkUpdate gp downLoadedInstall ", "WeatherLog");
            // d() goes to the controller's current manager, which may be null, in which case the
            // call is skipped.
            com.google.android.play.core.appupdate.b_2 appUpdateManager2 = controller.appUpdateManager;
            if (appUpdateManager2 != null) {
                appUpdateManager2.d();
            }
        }
    }

}

/*
 * Runs one of three deferred actions on the main activity, picked by the kind given at
 * construction. Kind 0 shows the next popup. Kind 1 handles startup init info: it uses pending
 * info if any, otherwise fetches it or reports that there is no network. Any other kind dismisses
 * the guide popup and then shows the next popup. It does nothing if the activity is finishing or
 * destroyed.
 */
package app.main;

import android.widget.PopupWindow;

import app.weather.util2.Preconditions2;
import app.device.DeviceUtils;
import app.widget.init.AppInitializer;

import com.syvitia.android.weather.MyApplication;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.main2.viewmodel.MainViewModel;
import com.syvitia.weather.core.module.account.model.InitInfo;

public final class MainDelayedTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MainDelayedTask(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                mainActivity.showNextPopup();
                return;
            case 1:
                int initFlag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                // The task can run after the activity is gone, so a destroyed activity ends it
                // before the view model is touched.
                if (mainActivity.isDestroyed()) {
                    return;
                }
                MainViewModel viewModel = mainActivity.getViewModel();
                InitInfo initInfo = AppInitializer.initInfo;
                // Pending init info is used only once. The static field is cleared before
                // handleInitInfo, so a later run cannot handle the same info again.
                if (initInfo != null) {
                    AppInitializer.initInfo = null;
                    viewModel.handleInitInfo(initInfo);
                    return;
                } else if (DeviceUtils.isNetworkConnected(MyApplication.instance)) {
                    // With no pending info and a connected network, retryCount is reset to 0
                    // before fetchInitInfo. Without a network, the view model is told instead and
                    // no fetch is made.
                    viewModel.retryCount = 0;
                    viewModel.fetchInitInfo();
                    return;
                } else {
                    viewModel.onNetworkUnavailable();
                    return;
                }
            default:
                int popupFlag = MainActivity.companionValue;
                Preconditions2.checkParamNotNull(mainActivity, "this$0");
                // Either state stops the task, so the popup is never dismissed or followed on an
                // activity that is closing.
                if (mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                    return;
                }
                ((PopupWindow) mainActivity.guidePopup.getValue()).dismiss();
                mainActivity.showNextPopup();
                return;
        }
    }
}

/*
 * Called by DeviceIdManager with the device IDs. Each startup event goes through
 * AnalyticsManager.onEvent in a fixed order, so the register event precedes the others.
 */
package app.analytics3;

import android.content.Context;

import config.ConfigStore;
import app.device.DeviceIdManager;
import app.analytics.InteractEventTracker;
import app.analytics.LaunchEventTracker;
import app.analytics.RegisterEventTracker;
import task.ScheduledTask;

/**
 * DeviceIds 获取完成 onResult 后 进行消息的初始化上报，其中包括 register 注册 , interact 互动 , launch 启动
 * 版本检查  VersionChecker 最后延迟 1.5 秒后进行
 */
public final class AppStartCallback implements DeviceIdManager.DeviceIdCallback {
    public final AnalyticsManager manager;

    public AppStartCallback(AnalyticsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onResult(DeviceIdManager.DeviceIds ids) {
        AnalyticsManager moM3ImplementedByM2 = this.manager;
        moM3ImplementedByM2.onEvent((EventSender) new RegisterEventTracker());
        int appIdPlain = 0;
        // The flag is cleared before sending, so a deferred interact event goes out at most once
        // each time the flag is set.
        if (InteractEventTracker.interactSuppressed) {
            InteractEventTracker.interactSuppressed = false;
            moM3ImplementedByM2.onEvent(InteractEventTracker.create());
        }
        // When disabled, a null sender is passed, which onEvent ignores.
        moM3ImplementedByM2.onEvent((EventSender) (!AnalyticsManager.disabled ? new LaunchEventTracker() : null));
        Context context = moM3ImplementedByM2.appContext;
        String appKey = moM3ImplementedByM2.appKey;
        // Same lazy appId load as AnalyticsManager.getAppId; zero still means unset.
        if (moM3ImplementedByM2.appId == 0) {
            try {
                appIdPlain = ConfigStore.getConfig().getInt("app_id_new");
            } catch (Throwable ignored) {
            }
            moM3ImplementedByM2.appId = appIdPlain;
        }
        // initAppsFlyer is called here again after start made the same call, now with the device
        // IDs already requested.
        SignUpReporter.initAppsFlyer(context, appKey, moM3ImplementedByM2.appId);
        ScheduledTask.delay(1500).continueWith(new VersionChecker(moM3ImplementedByM2), ScheduledTask.defaultExecutor);
    }
}

/*
 * Task continuation that compares the stored app version code and OS version with the current
 * ones. It emits an UpdateVersionEvent through AnalyticsManager for each one that changed. Stored
 * values are read from ConfigStore and written through d_2.Q0 with the same keys. An empty stored
 * value, as on a first run, only records the current value and sends no event.
 */
package app.analytics3;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import config.ConfigStore;
import app.device.AppInfo;
import app.analytics.UpdateVersionEvent;
import task.ScheduledTask;
import task.TaskCallback;

/**
 * @description log app version
 */
public final class VersionChecker implements TaskCallback {

    public final AnalyticsManager sdk;

    public VersionChecker(AnalyticsManager tracker) {
        this.sdk = tracker;
    }

    @Override
    public void onDone(ScheduledTask task) {
        // log app version
        AnalyticsManager sdk = this.sdk;
        Context context = sdk.appContext;

        String appV = "";
        String deviceV = "";
        // A read failure leaves "" and is handled like a first run.
        try {
            appV = ConfigStore.getString("SA_APPLASTVERSION");

        } catch (Throwable e) {

        }
        try {
            deviceV = ConfigStore.getString("SA_DEVICELASTVERSION");
        } catch (Throwable e) {

        }

        String appLastVersion = appV;
        String deviceLastVersion = deviceV;

        String appVersion = String.valueOf(AppInfo.getVersionCode(sdk.appContext));
        // SDK level followed by the release string, e.g. 33 and "13" give "3313".
        String deviceVersion = Build.VERSION.SDK_INT + Build.VERSION.RELEASE;

        if (TextUtils.isEmpty(appLastVersion)) {
            com.google.android.play.core.appupdate.d_2.Q0("SA_APPLASTVERSION", appVersion);
        } else if (!appVersion.equals(appLastVersion)) {
            com.google.android.play.core.appupdate.d_2.Q0("SA_APPLASTVERSION", appVersion);
            sdk.onEvent(new UpdateVersionEvent());
        }

        // Checked separately from the app version, so if both changed, two UpdateVersionEvents are
        // sent.
        if (TextUtils.isEmpty(deviceLastVersion)) {
            com.google.android.play.core.appupdate.d_2.Q0("SA_DEVICELASTVERSION", deviceVersion);
        } else if (!deviceVersion.equals(deviceLastVersion)) {
            com.google.android.play.core.appupdate.d_2.Q0("SA_DEVICELASTVERSION", deviceVersion);
            sdk.onEvent(new UpdateVersionEvent());
        }
    }
}

/*
 * Builds system-settings intents for notification and auto-start permissions on several Android
 * ROMs, and drives the auto-start guide flow. Each vendor getter probes a fixed list of package
 * and activity names in order. It keeps the first one that resolveExportedActivity accepts and
 * otherwise falls back to a generic settings intent. openAutoStartSettingsAndGuide picks a vendor
 * through RomUtils checks, launches a settings page through the caller's launcher or starts a
 * guide activity, logs events through EventTracker and then shows a confirmation dialog.
 * needsAutoStartGuide caches its answer in this object, so its ROM checks run only on the first
 * call.
 */
package com.libs.permissions.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.libs.permissions.autostart.HWAutoStartGuideActivity
import com.libs.permissions.autostart.OppoAutoStartGuideActivity
import com.libs.permissions.autostart.OtherAutoStartGuideActivity
import com.libs.permissions.autostart.guide.dialog.PermissionUserCheckDialog
import com.libs.permissions.base.supplier.EventIds
import com.libs.permissions.base.supplier.EventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Permission guide helper.
 */
object PermissionUtils {

    /**
     * Cached result of [needsAutoStartGuide].
     */
    private var cachedNeedsAutoStartGuide: Boolean? = null

    /**
     * Returns false for a null context or when notifications are off for the app. On Android O and
     * later it also returns false if any channel has IMPORTANCE_NONE. For example, two channels
     * with one of them blocked give false, while an app with no channels yet gives true.
     */
    fun isNotificationEnabled(context: Context?) = context?.let {
        val compat = NotificationManagerCompat.from(it)
        if (compat.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = compat.notificationChannels
                if (channels.isNotEmpty()) {
                    !channels.any { channel -> channel.importance == NotificationManager.IMPORTANCE_NONE }
                } else true
            } else true
        } else false
    } ?: false

    /**
     * Open notification settings entry according to android version
     */
    fun getNotificationSettingsIntent(context: Context): Intent {
        val pckName = context.packageName
        // On O and later the standard per-app notification screen is used, so the MIUI branch
        // below is only reached on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, pckName)
            }
        }
        // MIUI
        if (RomUtils.isMiui()) {
            // Explicit MIUI settings component; it is returned only when it resolves to an
            // exported activity, otherwise control drops to the generic intent below.
            val component = ComponentName("com.android.settings", "com.android.settings.Settings\$NotificationFilterActivity")
            val intent = Intent()
                .setComponent(component).apply {
                    putExtra("packageName", pckName)
                    putExtra("appName", context.applicationInfo.loadLabel(context.packageManager))
                }
            if (resolveExportedActivity(context, intent) != null) return intent
        }
        // Fallback for pre-O devices: the same action string as the O branch, but with the older
        // 'app_package' and 'app_uid' extra keys.
        return Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", pckName)
            putExtra("app_uid", context.applicationInfo.uid)
        }
    }

    fun needsAutoStartGuide(): Boolean {
        // The first call evaluates the ROM checks and stores the result, and later calls return
        // the cached value unchanged. The result is true for MIUI, Huawei, or a brand that
        // contains 'vivo' or 'oppo' after trimming and lowercasing.
        return cachedNeedsAutoStartGuide ?: (RomUtils.isMiui() || RomUtils.brand().trim().lowercase(Locale.getDefault()).contains("vivo") || RomUtils.brand().trim().lowercase(Locale.getDefault()).contains("oppo") || RomUtils.isHuawei()).also {
            cachedNeedsAutoStartGuide = it
        }
    }

    /**
     * Returns the intent only when it resolves to an exported activity, otherwise null.
     */
    private fun resolveExportedActivity(context: Context, intent: Intent): Intent? {
        // A null result (nothing resolves) or a non-exported activity both yield null, so the
        // vendor getters skip to their next candidate rather than return a component that other
        // apps cannot start.
        val info = intent.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        return if (info != null && info.exported) intent else null
    }

    @SuppressLint("MissingPermission")
    fun killSettingsBackgroundProcess(context: Context) {
        var appPackageName = "com.android.settings"
        // On MIUI below Android M the security center package is targeted instead of system
        // settings.
        if (RomUtils.isMiui() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            appPackageName = "com.miui.securitycenter"
        }
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).apply {
            // Any exception from the system call is caught and printed, so callers never see a
            // failure from this method.
            try {
                this.killBackgroundProcesses(appPackageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the system app-details page for this package through a 'package:' URI; the guide flow
     * uses it as the fallback when a vendor intent fails to launch.
     */
    fun getAppDetailsIntent(context: Context): Intent {
        return Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = "package:${context.packageName}".toUri()
        }
    }

    /**
     * Aligned by index with oppoActivities: entry i of each list forms one ComponentName, so both
     * lists must keep the same length and order.
     */
    private val oppoPackages = arrayListOf(
        "com.coloros.safecenter",
        "com.coloros.safecenter",
        "com.oppo.safe",
        "com.coloros.oppoguardelf",
        "com.coloros.safecenter",
    )
    private val oppoActivities = arrayListOf(
        "com.coloros.safecenter.startupapp.StartupAppListActivity",
        "com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.oppo.safe.permission.startup.StartupAppListActivity",
        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
        "com.coloros.privacypermissionsentry.PermissionTopActivity",
    )

    /**
     * Return OPPO permission guide entry.
     */
    fun getColorOsPermissionIntent(context: Context): Intent {
        // Candidates are tried in list order and the first exported match wins. If none resolves,
        // the app-details page is returned with FLAG_ACTIVITY_NEW_TASK, which also permits
        // starting it from a non-activity context.
        for (index in oppoPackages.indices) {
            val component = ComponentName(
                oppoPackages[index],
                oppoActivities[index]
            )
            val intent = Intent().setComponent(component)
            if (resolveExportedActivity(context, intent) != null) return intent
        }
        return Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    private val huaweiPackages = arrayListOf(
        "com.hihonor.systemmanager", // Honor
        "com.hihonor.systemmanager", // Honor
        "com.huawei.systemmanager", // Huawei
        "com.huawei.systemmanager" // Huawei
    )
    /**
     * Aligned by index with huaweiPackages. getHuaweiStartupIntent iterates these indices and
     * reads huaweiPackages at the same index, so the two lists must stay the same length.
     */
    private val huaweiActivities = arrayListOf(
        "com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
    )

    /**
     * Return Huawei permission guide entry.
     */
    fun getHuaweiStartupIntent(context: Context): Intent {
        // Devices whose manufacturer contains 'honor' try all four pairs first, including index 0.
        if (Build.MANUFACTURER.lowercase().contains("honor")) {
            for (index in huaweiActivities.indices) {
                val component = ComponentName(
                    huaweiPackages[index],
                    huaweiActivities[index]
                )
                val intent = Intent().setComponent(component)
                if (resolveExportedActivity(context, intent) != null) return intent
            }
        }
        //for Huawei
        for (index in huaweiActivities.indices) {
            // This pass skips index 0 and tries pairs 1 to 3. On an Honor device with no match
            // above, those same pairs are probed again before the general settings screen is
            // returned.
            if (index == 0) continue
            val component = ComponentName(
                huaweiPackages[index],
                huaweiActivities[index]
            )
            val intent = Intent().setComponent(component)
            if (resolveExportedActivity(context, intent) != null) return intent
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    private val miuiPackages = arrayListOf(
        "com.miui.securitycenter"
    )
    private val miuiActivities = arrayListOf(
        "com.miui.permcenter.autostart.AutoStartManagementActivity"
    )

    /**
     * Return MIUI permission guide entry.
     */
    fun getMiuiAutoStartIntent(context: Context): Intent {
        // Single MIUI candidate; when it is missing or not exported, the general settings screen
        // is returned.
        for (index in miuiPackages.indices) {
            val component = ComponentName(
                miuiPackages[index],
                miuiActivities[index]
            )
            val intent = Intent().setComponent(component)
            if (resolveExportedActivity(context, intent) != null) return intent
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    private val vivoPackages = arrayListOf(
        "com.vivo.permissionmanager",
        "com.iqoo.secure",
        "com.iqoo.secure",
        "com.iqoo.secure"
    )
    private val vivoActivities = arrayListOf(
        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure.safeguard.SoftPermissionDetailActivity",
        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
        "com.iqoo.secure.MainActivity",
    )

    /**
     * Return Vivo permission guide entry.
     */
    fun getVivoBgStartupIntent(activity: Activity): Intent {
        for (index in vivoPackages.indices) {
            val component = ComponentName(
                vivoPackages[index],
                vivoActivities[index]
            )
            // Each candidate carries the app's package under the 'packagename' extra and uses the
            // candidate's package string as its action.
            val intent = Intent()
                .setComponent(component)
                .setAction(vivoPackages[index])
                .putExtra("packagename", activity.packageName)
            if (resolveExportedActivity(activity, intent) != null) return intent
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Needs a FragmentActivity because the guide is started from its lifecycleScope and the dialog
     * is shown on its supportFragmentManager. The launcher must already be registered by the
     * caller.
     */
    fun openAutoStartSettingsAndGuide(launcher: ActivityResultLauncher<Intent>, activity: FragmentActivity, intentBundle: Bundle?) {
        // isNoGuide is true only for an unmatched ROM or when anything in this block throws. For
        // example, if the vendor intent and the app-details fallback both fail to launch on MIUI,
        // the exception from onFailure escapes to this outer runCatching and the result becomes
        // true.
        val isNoGuide = runCatching {
            if (RomUtils.isMiui()) {
                runCatching {
                    launcher.launch(getMiuiAutoStartIntent(activity))
                }.onFailure {
                    launcher.launch(getAppDetailsIntent(activity))
                }
                // The guide activity is started 200 ms after the settings launch is issued, inside
                // the activity's lifecycleScope, so it is dropped if the activity is destroyed
                // first.
                activity.lifecycleScope.launch {
                    delay(200L)
                    OtherAutoStartGuideActivity.start(activity, intentBundle)
                }
                false
            } else if (RomUtils.isHuawei()) {
                // Huawei and Oppo do not launch settings here; each starts a dedicated guide
                // activity instead, and only the Huawei one receives intentBundle, under
                // 'intent_bundle'.
                activity.startActivity(Intent(activity, HWAutoStartGuideActivity::class.java).apply {
                    putExtra("intent_bundle", intentBundle)
                })
                false
            } else if (RomUtils.brand().trim().lowercase(Locale.getDefault()).contains("vivo")) {
                runCatching {
                    launcher.launch(getVivoBgStartupIntent(activity))
                }.onFailure {
                    launcher.launch(getAppDetailsIntent(activity))
                }
                activity.lifecycleScope.launch {
                    delay(200L)
                    OtherAutoStartGuideActivity.start(activity, intentBundle)
                }
                false
            } else if (RomUtils.brand().trim().lowercase(Locale.getDefault()).contains("oppo")) {
                activity.startActivity(Intent(activity, OppoAutoStartGuideActivity::class.java))
                false
            } else {
                true
            }
        }.getOrElse {
            true
        }
        // Tracking calls are skipped when no tracker is set, and their own exceptions are only
        // printed.
        if (isNoGuide) {
            EventTracker.tracker?.runCatching { track(EventIds.perms_guide_show_none) }?.onFailure { it.printStackTrace() }
        }
        // Recorded on every call, whether or not a guide was shown.
        EventTracker.tracker?.runCatching { track(EventIds.perms_click_auto) }?.onFailure { it.printStackTrace() }
        runCatching {
            // The confirmation dialog is shown after every branch, carrying intentBundle, with the
            // fragment tag 'check'. If showing it throws, the perms_confirm_show_none event is
            // recorded instead.
            PermissionUserCheckDialog().apply {
                bundle = intentBundle
            }.show(activity.supportFragmentManager, "check")
        }.onFailure {
            EventTracker.tracker?.runCatching { track(EventIds.perms_confirm_show_none) }?.onFailure { it.printStackTrace() }
        }
    }
}

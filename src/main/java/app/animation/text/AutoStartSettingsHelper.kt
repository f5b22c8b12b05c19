/*
 * Sends the user to a device-specific system settings screen for auto-start or notifications, then
 * guides them with helper activities and a confirmation dialog. Each vendor has two lists: package
 * names and activity class names, matched by index. The *SettingsIntent methods walk such a pair
 * in order. They return the first component that resolveExportedIntent accepts, or a generic
 * settings Intent if none does. openAutoStartSettingsAndGuide picks a branch from RomUtils checks
 * and the manufacturer string, launches through the caller's ActivityResultLauncher or starts a
 * guide activity, and reports events through EventTracker.
 */
package app.animation.text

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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.libs.permissions.base.supplier.EventTracker
import com.libs.permissions.util.RomUtils
import com.libs.permissions.autostart.HWAutoStartGuideActivity
import com.libs.permissions.autostart.OppoAutoStartGuideActivity
import com.libs.permissions.autostart.OtherAutoStartGuideActivity
import com.libs.permissions.autostart.guide.dialog.PermissionUserCheckDialog
import com.libs.permissions.base.supplier.EventIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AutoStartSettingsHelper {

    /**
     * Matched by index with hwSettingsActivities: hwSettingsIntent reads element i from both
     * lists, so their lengths and order must stay aligned.
     */
    val hwSettingsPackages: ArrayList<String> = arrayListOf(
        "com.hihonor.systemmanager",
        "com.hihonor.systemmanager",
        "com.huawei.systemmanager",
        "com.huawei.systemmanager",
    )
    /**
     * hwSettingsIntent scans every entry only when the manufacturer contains "honor"; otherwise it
     * starts at index 1, so entry 0 is tried only on that branch.
     */
    val hwSettingsActivities: ArrayList<String> = arrayListOf(
        "com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
    )

    /**
     * A single pair with miuiSettingsActivities; miuiSettingsIntent tries it before falling back
     * to generic Settings.
     */
    val miuiSettingsPackages: ArrayList<String> = arrayListOf(
        "com.miui.securitycenter",
    )
    val miuiSettingsActivities: ArrayList<String> = arrayListOf(
        "com.miui.permcenter.autostart.AutoStartManagementActivity",
    )

    /**
     * Matched by index with vivoSettingsActivities and scanned front to back by
     * vivoSettingsIntent, so earlier pairs win when several resolve.
     */
    val vivoSettingsPackages: ArrayList<String> = arrayListOf(
        "com.vivo.permissionmanager",
        "com.iqoo.secure",
        "com.iqoo.secure",
        "com.iqoo.secure",
    )
    val vivoSettingsActivities: ArrayList<String> = arrayListOf(
        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure.safeguard.SoftPermissionDetailActivity",
        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
        "com.iqoo.secure.MainActivity",
    )

    /**
     * Matched by index with oppoSettingsActivities; oppoSettingsIntent tries them in this order
     * and stops at the first installed, exported activity.
     */
    val oppoSettingsPackages: ArrayList<String> = arrayListOf(
        "com.coloros.safecenter",
        "com.coloros.safecenter",
        "com.oppo.safe",
        "com.coloros.oppoguardelf",
        "com.coloros.safecenter",
    )
    val oppoSettingsActivities: ArrayList<String> = arrayListOf(
        "com.coloros.safecenter.startupapp.StartupAppListActivity",
        "com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.oppo.safe.permission.startup.StartupAppListActivity",
        "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
        "com.coloros.privacypermissionsentry.PermissionTopActivity",
    )

    /** 缓存 isAutoStartRestricted 结果，避免反复计算 */
    var cachedAutoStartRestricted: Boolean? = null

    /**
     * Returns true when isMiui or isHuawei holds, or when the trimmed, lower-cased manufacturer
     * contains "vivo" or "oppo". These match the four branches of openAutoStartSettingsAndGuide.
     * The first call computes and stores the answer; later calls return the stored value until
     * cachedAutoStartRestricted is set back to null. Example: manufacturer " OPPO " becomes "oppo"
     * and yields true.
     */
    fun isAutoStartRestricted(): Boolean {
        return cachedAutoStartRestricted ?: run {
            val result = RomUtils.isMiui() ||
                    RomUtils.manufacturer().trim().lowercase().contains("vivo") ||
                    RomUtils.manufacturer().trim().lowercase().contains("oppo") ||
                    RomUtils.isHuawei()
            cachedAutoStartRestricted = result
            result
        }
    }

    /**
     * 检查 intent 对应的 Activity 是否存在且已导出，
     * 存在且已导出时返回该 intent，否则返回 null
     */
    fun resolveExportedIntent(context: Context, intent: Intent): Intent? {
        // MATCH_DEFAULT_ONLY only matches activities that accept the default category. The
        // exported check is needed because starting another app's non-exported activity throws a
        // SecurityException, so such a component is reported as null.
        val resolveInfo = intent.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        return if (resolveInfo != null && resolveInfo.exported) intent else null
    }

    /**
     * A null context counts as disabled. From API 26, channel importance is also checked. So when
     * the app-wide switch is on but one channel is set to IMPORTANCE_NONE, the result is false.
     */
    fun hasNotificationsEnabled(context: Context?): Boolean {
        if (context == null) return false
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return try {
                val channels = notificationManagerCompat.notificationChannels
                // 没有渠道时视为已开启；任一渠道被关闭则视为未开启
                channels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
            } catch (e: Exception) {
                // Any failure while reading channels is treated as disabled rather than
                // propagated.
                false
            }
        }
        return true
    }

    /**
     * The annotation only silences the lint permission check. Any exception from
     * killBackgroundProcesses is printed and swallowed, so callers never see a failure.
     */
    @SuppressLint("MissingPermission")
    fun killSettingsProcess(context: Context) {
        RomUtils.isMiui()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            activityManager.killBackgroundProcesses("com.android.settings")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The when checks run in a fixed order, so a device matching several checks takes the first
     * matching branch. A branch evaluates to null when it navigated, or to an event id when
     * nothing applies. Any Throwable thrown inside a branch is also mapped to
     * perms_guide_show_none. After that, the failure event, the click event and the dialog each
     * run in their own try, so one failing step never stops the next.
     */
    fun openAutoStartSettingsAndGuide(
        launcher: ActivityResultLauncher<Intent>,
        activity: FragmentActivity,
        bundle: Bundle?,
    ) {
        // Intent 解析和导航放在 try-catch 内，防止崩溃导致无从回退
        val eventIdToReport: EventIds? = try {
            when {
                RomUtils.isMiui() -> {
                    try {
                        launcher.launch(miuiSettingsIntent(activity))
                    } catch (e: Exception) {
                        // Runs when building or launching the vendor Intent throws, for example
                        // ActivityNotFoundException. An exception from this second launch reaches
                        // the outer catch.
                        launcher.launch(appDetailsIntent(activity))
                    }
                    // The guide starts 200 ms later so it lands after the settings screen. The
                    // branch returns null before the delay ends, and lifecycleScope cancels the
                    // coroutine if the activity is destroyed first.
                    activity.lifecycleScope.launch {
                        delay(200)
                        OtherAutoStartGuideActivity.start(activity, bundle)
                    }
                    null
                }
                RomUtils.isHuawei() -> {
                    // This branch bypasses the launcher, so no result comes back to the caller.
                    // The guide receives the caller's bundle under "intent_bundle".
                    val intent = Intent(activity, HWAutoStartGuideActivity::class.java)
                    intent.putExtra("intent_bundle", bundle)
                    activity.startActivity(intent)
                    null
                }
                RomUtils.manufacturer().trim().lowercase().contains("vivo") -> {
                    try {
                        launcher.launch(vivoSettingsIntent(activity))
                    } catch (e: Exception) {
                        launcher.launch(appDetailsIntent(activity))
                    }
                    activity.lifecycleScope.launch {
                        delay(200)
                        OtherAutoStartGuideActivity.start(activity, bundle)
                    }
                    null
                }
                RomUtils.manufacturer().trim().lowercase().contains("oppo") -> {
                    // OPPO: 启动指引 Activity
                    activity.startActivity(
                        Intent(activity, OppoAutoStartGuideActivity::class.java)
                    )
                    null
                }
                else -> {
                    // 当前机型没有找到适配跳转 Intent，记录展示失败事件
                    EventIds.perms_guide_show_none
                }
            }
        } catch (_: Throwable) {
            // 导航跳转发生崩溃，记录展示失败事件
            EventIds.perms_guide_show_none
        }

        // 无论最终走哪分支，如果有展示失败，埋点
        eventIdToReport?.let { eventId ->
            try {
                // With no listener set, nothing is reported. Listener exceptions are printed so
                // they cannot block the click event or the dialog.
                EventTracker.listener?.onEvent(eventId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // 用户点击了引导入口
        try {
            // Reported on every call, whatever branch ran or failed above.
            EventTracker.listener?.onEvent(EventIds.perms_click_auto)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // 无论主逻辑是否崩溃，都展示确认弹窗，防止用户无路可走
        try {
            // DialogFragment.show can throw, for example IllegalStateException after the activity
            // has saved its state. In that case perms_confirm_show_none is reported instead.
            PermissionUserCheckDialog().apply {
                this.bundle = bundle
            }.show(activity.supportFragmentManager, "check")
        } catch (e: Throwable) {
            // 确认弹窗自身也崩溃，记录展示失败
            try {
                EventTracker.listener?.onEvent(EventIds.perms_confirm_show_none)
            } catch (inner: Throwable) {
                inner.printStackTrace()
            }
        }
    }

    /**
     * From API 26 the standard package extra is used. Below 26, when isMiui is true, a specific
     * settings component with package and label extras is tried first and returned only if it
     * resolves and is exported. Otherwise, as on other pre-26 devices, the same action is used
     * with "app_package" and "app_uid" extras.
     */
    fun notificationSettingsIntent(context: Context): Intent {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (RomUtils.isMiui()) {
            val localComponentName = ComponentName(
                "com.android.settings",
                "com.android.settings.Settings\$NotificationFilterActivity"
            )
            val tempIntent = Intent().apply {
                component = localComponentName
                putExtra("packageName", context.packageName)
                putExtra("appName", context.applicationInfo.loadLabel(context.packageManager))
            }
            // 只有在 Activity 已导出 + 存在时才启用该 Intent
            val resolved = resolveExportedIntent(context, tempIntent)
            if (resolved != null) {
                return resolved
            }
            // 回退：使用系统通知设置
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra(
                "app_uid",
                context.applicationInfo.uid
            )
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra(
                "app_uid",
                context.applicationInfo.uid
            )
        }
        return intent
    }

    /**
     * Always returns an Intent: the first installed and exported component from the miui pair,
     * else the generic Settings screen. Launching the result can still fail, which is why callers
     * wrap it in try.
     */
    fun miuiSettingsIntent(context: Context): Intent {
        for (index in miuiSettingsPackages.indices) {
            val componentName = ComponentName(
                miuiSettingsPackages[index],
                miuiSettingsActivities[index]
            )
            val tempIntent = Intent().apply {
                component = componentName
            }
            // 只有在 Activity 已导出 + 存在时才启用该 Intent
            val resolved = resolveExportedIntent(context, tempIntent)
            if (resolved != null) {
                return resolved
            }
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    fun hwSettingsIntent(context: Context): Intent {
        // Build.MANUFACTURER is lower-cased here without trimming, unlike isAutoStartRestricted.
        if (Build.MANUFACTURER.lowercase().contains("honor")) {
            for (index in hwSettingsActivities.indices) {
                val componentName = ComponentName(
                    hwSettingsPackages[index],
                    hwSettingsActivities[index]
                )
                val tempIntent = Intent().apply {
                    component = componentName
                }
                // 只有在 Activity 已导出 + 存在时才启用该 Intent
                val resolved = resolveExportedIntent(context, tempIntent)
                if (resolved != null) {
                    return resolved
                }
            }
        } else {
            // Skips index 0. With the current four entries, this branch tries indices 1, 2 and 3.
            for (index in 1 until hwSettingsActivities.size) {
                val componentName = ComponentName(
                    hwSettingsPackages[index],
                    hwSettingsActivities[index]
                )
                val tempIntent = Intent().apply {
                    component = componentName
                }
                // 只有在 Activity 已导出 + 存在时才启用该 Intent
                val resolved = resolveExportedIntent(context, tempIntent)
                if (resolved != null) {
                    return resolved
                }
            }
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Each candidate carries the caller's package name under the "packagename" extra and its
     * package string as the action. The first one that resolves and is exported is returned, else
     * generic Settings.
     */
    fun vivoSettingsIntent(activity: Activity): Intent {
        for (index in vivoSettingsPackages.indices) {
            val componentName = ComponentName(
                vivoSettingsPackages[index],
                vivoSettingsActivities[index]
            )
            val tempIntent = Intent().apply {
                component = componentName
                action = vivoSettingsPackages[index]
                putExtra("packagename", activity.packageName)
            }
            // 只有在 Activity 已导出 + 存在时才启用该 Intent
            val resolved = resolveExportedIntent(activity, tempIntent)
            if (resolved != null) {
                return resolved
            }
        }
        return Intent(Settings.ACTION_SETTINGS)
    }

    /**
     * Scans the oppo pairs the same way. If none resolves, it falls back to this app's details
     * page instead of generic Settings.
     */
    fun oppoSettingsIntent(context: Context): Intent {
        var intent: Intent
        for (index in oppoSettingsPackages.indices) {
            val componentName = ComponentName(
                oppoSettingsPackages[index],
                oppoSettingsActivities[index]
            )
            val tempIntent = Intent().apply {
                component = componentName
            }
            // 只有在 Activity 已导出 + 存在时才启用该 Intent
            val resolved = resolveExportedIntent(context, tempIntent)
            if (resolved != null) {
                return resolved
            }
        }
        intent = Intent().apply {
            // NEW_TASK lets this fallback be started from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        return intent
    }

    /**
     * Builds a "package:<name>" URI for this app's system details page.
     * openAutoStartSettingsAndGuide launches it when a vendor launch throws. No NEW_TASK flag is
     * set, so it expects an activity or launcher to start it.
     */
    fun appDetailsIntent(context: Context): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + context.packageName)
        return intent
    }
}

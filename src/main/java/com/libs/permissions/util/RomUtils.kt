/*
 * Each check looks for a lowercase substring of Build.BRAND or Build.MANUFACTURER. isMiui also
 * accepts a non-empty MIUI version property, read through the hidden SystemProperties class by
 * reflection.
 */
package com.libs.permissions.util

import android.os.Build

/**
 * Tells the phone maker's system apart, for the autostart guides.
 */
object RomUtils {

    fun brand(): String = Build.BRAND ?: ""

    fun manufacturer(): String = Build.MANUFACTURER ?: ""

    fun isMiui(): Boolean = systemProperty("ro.miui.ui.version.name").isNotEmpty() ||
        makerContains("xiaomi") || makerContains("redmi")

    fun isHuawei(): Boolean = makerContains("huawei") || makerContains("honor")

    private fun makerContains(name: String): Boolean =
        brand().lowercase().contains(name) || manufacturer().lowercase().contains(name)

    /**
     * A reflection failure or a non-String result gives an empty string, which isMiui treats as
     * not MIUI.
     */
    private fun systemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}

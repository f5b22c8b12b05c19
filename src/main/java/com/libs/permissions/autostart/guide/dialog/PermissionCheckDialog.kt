package com.libs.permissions.autostart.guide.dialog

/**
 * The fragment-result key and flag by which the autostart check answers the screen that opened it
 * (the permission manager listens on the key and reads the flag).
 */
object PermissionCheckDialog {
    const val UNLOCK_PERMISSION_REQUEST_KEY = "permission_user_check_request_key"
    const val UNLOCK_PERMISSION_REQUEST_RESULT = "permission_switch"
}

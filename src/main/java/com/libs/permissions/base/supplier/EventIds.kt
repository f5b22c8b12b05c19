package com.libs.permissions.base.supplier

/**
 * The permission guides' analytics events; the app's hook ([EventTracker.listener]) reports each
 * under its name.
 */
enum class EventIds {
    perms_guide_show_autostart,
    perms_guide_show_none,
    perms_click_auto,
    perms_click_close_auto,
    perms_click_notifiy,
    perms_click_close_notifiy,
    perms_notifiy_is_allowed,
    perms_notifiy_is_not_allowed,
    perms_confirm_show_success,
    perms_confirm_show_none,
    perms_confirm_click_open,
    perms_confirm_click_none,
}

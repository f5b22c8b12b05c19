/*
 * Runs once the notification permission prompt has been answered: it records that the prompt was
 * shown, broadcasts a PermissionEvent, and refreshes widgets if permission was granted.
 */
package app.main

import app.config2.AppConfig
import app.config2.AppConfig2
import app.events.PermissionEvent
import app.widget.WidgetUpdater
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.common.android.flowbus.bus.EventType

object NotificationPermissionAction : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        AppConfig2.notificationPermissionRequested = true
        AppConfig.getInstance().putBoolean2("key_notification_permission_dialog_shown", true)
        // Post the event on the application-scoped flow bus
        val event = PermissionEvent()
        val type = EventType.Common
        // If no bus core is available the event is dropped; otherwise the Common type's flags
        // choose latest or plain posting and stickiness, keyed by the event class name.
        val core = ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore?
        if (core != null) {
            if (type.isLatest) {
                core.postLatest(type.isSticky, PermissionEvent::class.java.name, event)
            } else {
                core.post(type.isSticky, PermissionEvent::class.java.name, event)
            }
        }
        if (hasPermission) {
            WidgetUpdater.update(null)
        }
    }
}

package app.events;

import com.libs.permissions.base.supplier.EventIds;

/**
 * Receives the permission screens' perms_* events through the app's hook (RainNavigator.config).
 */
public interface EventListener {
    void onPermissionEvent(EventIds id);
}

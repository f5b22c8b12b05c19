package app.listener;

import app.widget.init.EventCallback;

/**
 * The app's hook for the permission screens' perms_* events, held in RainNavigator.config. While
 * it is unset nothing is reported.
 */
public interface EventListener extends EventCallback {
}

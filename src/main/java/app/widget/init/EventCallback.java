package app.widget.init;

/**
 * The permission-event hook as the permission screens' click handlers read it from
 * RainNavigator.config.
 */
public interface EventCallback extends app.events.EventListener {
}

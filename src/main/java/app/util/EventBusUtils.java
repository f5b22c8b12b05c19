/*
 * Posts an event to the application-scoped flow bus under the event's class name, using the Common
 * type's sticky and latest settings. When no bus exists the event is dropped, and a null event
 * throws.
 */
package app.util;

import com.common.android.flowbus.ApplicationScopeViewModelProvider;
import com.common.android.flowbus.EventBusCore;
import com.common.android.flowbus.bus.EventType;

public final class EventBusUtils {
    public static void post(Object event) {
        EventType type = EventType.Common;
        EventBusCore eventBus = ApplicationScopeViewModelProvider.getEventBusCore();
        if (eventBus != null) {
            String className = event.getClass().getName();
            if (type.isLatest()) {
                eventBus.postLatest(type.isSticky(), className, event);
            } else {
                eventBus.post(type.isSticky(), className, event);
            }
        }
    }
}

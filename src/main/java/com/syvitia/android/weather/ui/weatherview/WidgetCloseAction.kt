/*
 * Handles confirmation of closing the main-card widget in three steps. It stores a closed flag in
 * AppConfig, posts a WidgetCloseEvent on the application-scope event bus, and reports an analytics
 * event.
 */
package com.syvitia.android.weather.ui.weatherview

import analytics.EventReporter
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.bus.EventType
import com.common.android.flowbus.EventBusCore
import app.config2.AppConfig
import app.component.AppComponent
import event.WidgetCloseEvent
import app.weather.util.WeatherAppUtils

/**
 * Widget Close 成功
 */
internal object WidgetCloseAction : () -> Unit {
    override fun invoke() {
        (WeatherAppUtils.getConfigInstance() as AppComponent).appConfig!!
        // The flag is written and applied before the event is posted.
        AppConfig.getInstance().putBoolean2("key_appwidget_main_card_closed", true)
        AppConfig.getInstance().apply()
        val event = WidgetCloseEvent()
        val type = EventType.Common
        // With no bus core the event is skipped, but the flag and the analytics event are still
        // recorded.
        val core = ApplicationScopeViewModelProvider.getEventBusCore() as EventBusCore?
        if (core != null) {
            // Whether the event is posted as latest and whether it is sticky both come from
            // EventType.Common, keyed by the event class name.
            if (type.isLatest) {
                core.postLatest(type.isSticky, WidgetCloseEvent::class.java.name, event)
            } else {
                core.post(type.isSticky, WidgetCloseEvent::class.java.name, event)
            }
        }
        EventReporter.onEvent("Widget_close_finish")
    }
}

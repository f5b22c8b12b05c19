/*
 * Reports that the user cancelled closing the widget, and does nothing else.
 */
package com.syvitia.android.weather.ui.weatherview

import analytics.EventReporter

/**
 * Widget Close キャンセル
 */
internal object WidgetCloseCancelAction : () -> Unit {
    override fun invoke() {
        EventReporter.onEvent("Widget_close_cancel")
    }
}

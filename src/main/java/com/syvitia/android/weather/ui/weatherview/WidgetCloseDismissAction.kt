/*
 * Reports the dismissal of the close prompt under the same event name as WidgetCloseCancelAction,
 * so the two cannot be told apart in analytics.
 */
package com.syvitia.android.weather.ui.weatherview

import analytics.EventReporter

/**
 * Widget Close キャンセル
 */
internal object WidgetCloseDismissAction : () -> Unit {
    override fun invoke() {
        EventReporter.onEvent("Widget_close_cancel")
    }
}

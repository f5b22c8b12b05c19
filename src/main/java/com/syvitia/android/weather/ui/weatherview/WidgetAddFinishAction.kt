/*
 * Runs after a widget type has been chosen. It either asks the launcher to pin that widget or
 * opens a guide screen, and reports an analytics event in both cases.
 */
package com.syvitia.android.weather.ui.weatherview

import analytics.EventReporter
import com.syvitia.android.weather.ui.main.AppWidgetGuideActivity
import com.syvitia.android.weather.utils.WidgetUtils
import model.WidgetAddInfo

/**
 * Widget Add 成功
 */
internal class WidgetAddFinishAction(private val view: MainCityWidgetView) :
    (Any?) -> Unit {
    /**
     * data must be a WidgetAddInfo, or the cast throws; the view supplies only the context.
     */
    override fun invoke(data: Any?) {
        val widgetAddInfo: WidgetAddInfo =
            data as WidgetAddInfo
        if (WidgetUtils.isPinWidgetSupported()) {
            WidgetUtils.requestPinWidgetWithType(view.context, widgetAddInfo.provider, widgetAddInfo.type)
        } else {
            AppWidgetGuideActivity.start(view.context)
        }
        // The event is reported whichever branch ran.
        EventReporter.onEvent("Widget_add_finish")
    }

}

package app.widget

import appwidget.WidgetStyleManager

/**
 * Asks home-screen widgets to redraw: those of one provider class, or with null every provider's.
 */
object WidgetUpdater {
    @JvmStatic
    fun update(provider: Class<*>?) {
        val manager = WidgetStyleManager.getInstance() ?: return
        if (provider == null) manager.sendUpdateBroadcasts() else manager.sendClassUpdate(provider)
    }
}

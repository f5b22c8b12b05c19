package app.widget

import android.widget.RemoteViews
import com.syvitia.android.weather.desk_widget.data.BaseWidgetLoader

/**
 * Base of the home-screen widget renderers: load(listener) runs loadData off the main thread and,
 * when it returns true, createViews on the main thread, handing the views to the listener.
 */
abstract class WidgetBase : BaseWidgetLoader() {

    /** Receives the built views, or null when they could not be built. */
    interface Listener : LoadCallback {
        fun update(views: RemoteViews?)

        override fun onLoaded(remoteViews: RemoteViews?) = update(remoteViews)
    }

    /** Reads place, weather and style; false stops the load before any view is built. */
    abstract fun loadData(): Boolean

    override fun isEnabled(): Boolean = loadData()
}

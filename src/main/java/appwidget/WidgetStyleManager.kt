/*
 * Stores each home-screen widget's chosen style and tells the widget providers to redraw. The
 * shared instance from getInstance loads a map from widget id to WidgetStyleConfig, saved as JSON
 * in a MmkvStore. getWidgetInfo turns a widget id into a WidgetInfo using that map and a style
 * list kept in AppConfig, and saveWidgetStyle updates the map and writes it back. The broadcast
 * methods send explicit intents to provider classes. The second constructor makes an instance a
 * property delegate that inflates a view binding by reflection and caches it, so the three untyped
 * fields hold different objects in each mode.
 */
package appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.config2.AppConfig
import app.download.DownloadManager
import app.util.GsonHolder
import app.util2.MmkvStore
import app.weather.util.WeatherAppUtils
import com.google.gson.reflect.TypeToken
import com.syvitia.android.weather.desk_widget.provider.DailyDetailTranWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.DailyDetailWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.IosStyleWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.NormalTranWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.NormalWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.TimeDetailTranWidgetProvider
import com.syvitia.android.weather.desk_widget.provider.TimeDetailWidgetProvider
import com.syvitia.weather.core.module.account.model.WidgetColor
import com.syvitia.weather.core.module.account.model.WidgetInfo
import app.component.AppComponent
import kotlin.reflect.KProperty
import app.widget2.WeatherWidgetProvider
import app.widget2.WeatherWidgetProviderLarge
import widgetstyle.WidgetStyleConfig
import java.util.Objects

/**
 * Each field's contents depend on which constructor ran: store, style map and download manager for
 * the singleton, or binding class, parent view and cached binding for view binding.
 */
class WidgetStyleManager {
    /**
     * The MmkvStore in store mode and the binding Class in delegate mode; loadStyles and
     * saveWidgetStyle cast it to MmkvStore and inflateBinding casts it to Class, so calling a
     * method from the other mode throws ClassCastException.
     */
    @JvmField
    var instance: Any? = null
    /**
     * In store mode, a HashMap whose keys are widget ids written as decimal strings, so widget 7
     * is stored under "7".
     */
    @JvmField
    var styles: Any? = null
    /**
     * A DownloadManager in store mode; in delegate mode it starts null and later holds the
     * inflated binding, which inflateBinding returns on every later access.
     */
    @JvmField
    var cache: Any? = null

    /**
     * instance must be assigned before loadStyles runs, because loadStyles reads the store through
     * instance. Each Objects.requireNonNull throws NullPointerException when getConfigInstance
     * returns null, which stops construction.
     */
    constructor() {
        val configInstance = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance)
        this.instance = MmkvStore("WeatherWidgetConfig")
        this.styles = loadStyles()
        val configInstance2 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance2)
        this.cache = DownloadManager(AppComponent.appContext)
    }

    // Used as a view binding delegate: the binding class and the parent view.
    constructor(bindingClass: Class<*>, view: ViewGroup) {
        this.instance = bindingClass
        this.styles = view
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: WidgetStyleManager? = null

        @JvmStatic
        fun getInstance(): WidgetStyleManager {
            if (INSTANCE == null) {
                synchronized(WidgetStyleManager::class.java) {
                    if (INSTANCE == null) {
                        WidgetStyleManager.INSTANCE = WidgetStyleManager()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    /**
     * Never returns null despite its type. On a first run the stored string is the "" default,
     * Gson yields null and an empty map is returned; malformed JSON throws from fromJson.
     */
    fun loadStyles(): java.util.HashMap<String, WidgetStyleConfig>? {
        val string = (instance as MmkvStore).getString("weather_widget_style_config", "")
        // The parameterized type lets Gson build WidgetStyleConfig values instead of generic maps.
        val type =
            TypeToken.getParameterized(HashMap::class.java, String::class.java, WidgetStyleConfig::class.java)
                .type
        val gSON = GsonHolder.GSON
        val fromJson = gSON.fromJson<HashMap<String, WidgetStyleConfig>>(string, type) as HashMap<String, WidgetStyleConfig>?

        if (fromJson == null) {
            return HashMap()
        }
        return fromJson
    }

    /**
     * Fallback style with id -2. Each call builds a new object, so a caller can change the result
     * without affecting later calls.
     */
    fun defaultWidgetInfo(): WidgetInfo {
        val widgetInfo = WidgetInfo()
        val widgetColor = WidgetColor()
        widgetColor.t1 = "#f2ffffff"
        widgetColor.t2 = "#ccffffff"
        widgetColor.t3 = "#99ffffff"
        widgetColor.t4 = "#4dffffff"
        widgetColor.c1 = ""
        widgetInfo.id = -2
        widgetInfo.color = widgetColor
        return widgetInfo
    }

    /**
     * Lets a ViewGroup declare `val binding: SomeBinding by
     * WidgetStyleManager(SomeBinding::class.java, this)`. The result is cast to T unchecked, so a
     * mismatched declared type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: ViewGroup, property: KProperty<*>): T =
        inflateBinding<ViewBinding>(thisRef, property) as T

    /**
     * The binding is inflated on first access and the same object is returned after that. The
     * static inflate method is found by reflection and called with a null receiver. The
     * (LayoutInflater, ViewGroup) form is tried first; if the class lacks it, the three-argument
     * form is called with true, which attaches the view to thisRef. If neither method exists, the
     * second NoSuchMethodException reaches the caller.
     */
    fun <T : ViewBinding> inflateBinding(
        thisRef: ViewGroup,
        property: KProperty<*>
    ): T {
        var obj: Any? = cache as ViewBinding?
        if (obj != null) {
            return obj as T
        }
        try {
            val invoke = (instance as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java
            )
            obj =
                invoke.invoke(null, LayoutInflater.from(thisRef.getContext()), thisRef) as T
        } catch (e: NoSuchMethodException) {
            val invoke2 = (instance as Class<*>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            obj = invoke2.invoke(
                null,
                LayoutInflater.from(thisRef.context),
                thisRef,
                java.lang.Boolean.TRUE
            ) as T
        }
        // Caching keeps repeated reads of the delegated property from inflating and attaching
        // another copy of the layout.
        cache = obj
        return obj as T
    }

    /**
     * Reads one int from the launcher options bundle of widget i; Bundle.getInt returns 0 when the
     * key is absent.
     */
    fun getWidgetOption(i: Int, str: String): Int {
        val configInstance = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance)
        return AppWidgetManager.getInstance(AppComponent.appContext).getAppWidgetOptions(i).getInt(str, 0)
    }

    /**
     * Lookup order: a widget with no saved config gets defaultWidgetInfo. Otherwise its
     * widgetInfoId is searched in a list built as [id -1 entry, id -2 default, then the stored
     * entries from AppConfig]. The first match wins, so stored entries with id -1 or -2 are never
     * returned. Example: saved widgetInfoId 5 with a stored entry id 5 returns that entry;
     * widgetInfoId 9 with no match falls back to the default.
     */
    fun getWidgetInfo(i: Int): WidgetInfo? {
        // Reloads the map if styles has been cleared; the store-mode constructor always sets it.
        if (styles == null) {
            styles = loadStyles()
        }
        // The key matches the one saveWidgetStyle writes, so widget 42 is looked up as "42".
        val widgetStyleConfig = (styles as HashMap<String, WidgetStyleConfig?>?)!!["" + i]
        if (widgetStyleConfig == null) {
            return defaultWidgetInfo()
        }
        val widgetInfoId: Int = widgetStyleConfig.widgetInfoId
        val string = AppConfig.getInstance().getString("key_widget_info_style_list", "")
        val type = TypeToken.getParameterized(MutableList::class.java as Class<*>, WidgetInfo::class.java).type
        val gSON = GsonHolder.GSON
        // An empty or missing list string makes Gson return null, which is replaced by an empty
        // list so the built-in entries can still be added.
        var mutableList: MutableList<WidgetInfo>? = gSON.fromJson(string, type) as MutableList<WidgetInfo>?
        if (mutableList == null) {
            mutableList = ArrayList()
        }

        mutableList.add(0, defaultWidgetInfo())
        val widgetInfo = WidgetInfo()
        val widgetColor = WidgetColor()
        widgetColor.t1 = "#f2ffffff"
        widgetColor.t2 = "#ccffffff"
        widgetColor.t3 = "#99ffffff"
        widgetColor.t4 = "#4dffffff"
        widgetColor.c1 = ""
        widgetInfo.id = -1
        widgetInfo.color = widgetColor
        // Inserted at index 0 after the default, so the -1 entry is checked before the -2 entry.
        mutableList.add(0, widgetInfo)
        for (widgetInfo2 in mutableList) {
            if (widgetInfoId == widgetInfo2.id) {
                return widgetInfo2
            }
        }
        return defaultWidgetInfo()
    }

    /**
     * Replaces any earlier config for widget i with a type 1 config, then writes the whole map as
     * JSON under the key loadStyles reads, so a later load sees the change. styles must be
     * non-null, which holds for the store-mode instance.
     */
    fun saveWidgetStyle(i: Int, widgetInfoId: Int) {
        val widgetStyleConfig = WidgetStyleConfig()
        widgetStyleConfig.type = 1
        widgetStyleConfig.widgetInfoId = widgetInfoId
        (styles as HashMap<String, WidgetStyleConfig?>?)!!["" + i] = widgetStyleConfig
        val json = GsonHolder.GSON.toJson(styles)
        (instance as MmkvStore).putString2("weather_widget_style_config", json)
        (instance as MmkvStore).prepareEditor()
    }

    /**
     * All nine intents are built first and then sent one at a time. Each has the custom update
     * action, an explicit component for one provider class, time 2 and the provider's class name.
     * Each getConfigInstance check can throw before its send, in which case broadcasts already
     * sent are not undone and the rest are skipped.
     */
    fun sendUpdateBroadcasts() {
        val intent = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance)
        intent.setComponent(ComponentName(AppComponent.appContext,
            DailyDetailWidgetProvider::class.java as Class<*>
        ))
        intent.putExtra("time", 2)
        intent.putExtra("name", DailyDetailWidgetProvider::class.java.name)

        val intent2 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance2 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance2)
        intent2.setComponent(ComponentName(AppComponent.appContext,
            WeatherWidgetProvider::class.java as Class<*>
        ))
        intent2.putExtra("time", 2)
        intent2.putExtra("name", WeatherWidgetProvider::class.java.name)

        val intent3 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance3 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance3)
        intent3.setComponent(ComponentName(AppComponent.appContext,
            NormalWidgetProvider::class.java as Class<*>
        ))
        intent3.putExtra("time", 2)
        intent3.putExtra("name", NormalWidgetProvider::class.java.name)

        val intent4 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance4 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance4)
        intent4.setComponent(ComponentName(AppComponent.appContext,
            TimeDetailWidgetProvider::class.java as Class<*>
        ))
        intent4.putExtra("time", 2)
        intent4.putExtra("name", TimeDetailWidgetProvider::class.java.name)

        val intent5 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance5 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance5)
        intent5.setComponent(ComponentName(AppComponent.appContext,
            IosStyleWidgetProvider::class.java as Class<*>
        ))
        intent5.putExtra("time", 2)
        intent5.putExtra("name", IosStyleWidgetProvider::class.java.name)

        val intent6 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance6 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance6)
        intent6.setComponent(ComponentName(AppComponent.appContext,
            DailyDetailTranWidgetProvider::class.java as Class<*>
        ))
        intent6.putExtra("time", 2)
        intent6.putExtra("name", DailyDetailTranWidgetProvider::class.java.name)

        val intent7 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance7 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance7)
        intent7.setComponent(ComponentName(AppComponent.appContext,
            WeatherWidgetProviderLarge::class.java as Class<*>
        ))
        intent7.putExtra("time", 2)
        intent7.putExtra("name", WeatherWidgetProviderLarge::class.java.name)

        val intent8 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance8 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance8)
        intent8.setComponent(ComponentName(AppComponent.appContext,
            NormalTranWidgetProvider::class.java as Class<*>
        ))
        intent8.putExtra("time", 2)
        intent8.putExtra("name", NormalTranWidgetProvider::class.java.name)

        val intent9 = Intent("com.syvitia.android.weather.APPWIDGET_UPDATE")
        val configInstance9 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance9)
        intent9.setComponent(ComponentName(AppComponent.appContext,
            TimeDetailTranWidgetProvider::class.java as Class<*>
        ))
        intent9.putExtra("time", 2)
        intent9.putExtra("name", TimeDetailTranWidgetProvider::class.java.name)
        val configInstance10 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance10)
        // Sending starts only after every intent has been built, so a failure while building sends
        // nothing.
        AppComponent.appContext.sendBroadcast(intent)
        val configInstance11 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance11)
        AppComponent.appContext.sendBroadcast(intent2)
        val configInstance12 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance12)
        AppComponent.appContext.sendBroadcast(intent3)
        val configInstance13 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance13)
        AppComponent.appContext.sendBroadcast(intent4)
        val configInstance14 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance14)
        AppComponent.appContext.sendBroadcast(intent5)
        val configInstance15 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance15)
        AppComponent.appContext.sendBroadcast(intent6)
        val configInstance16 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance16)
        AppComponent.appContext.sendBroadcast(intent7)
        val configInstance17 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance17)
        AppComponent.appContext.sendBroadcast(intent8)
        val configInstance18 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance18)
        AppComponent.appContext.sendBroadcast(intent9)
    }

    /**
     * Sends an explicit broadcast with no action to the given receiver class and passes its class
     * name as an extra; only a receiver that handles intents without an action will respond to it.
     */
    fun sendClassUpdate(cls: Class<*>) {
        val intent = Intent()
        val configInstance = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance)
        intent.setComponent(ComponentName(AppComponent.appContext, cls))
        intent.putExtra("className", cls.name)
        val configInstance2 = WeatherAppUtils.getConfigInstance()
        Objects.requireNonNull(configInstance2)
        AppComponent.appContext.sendBroadcast(intent)
    }
}

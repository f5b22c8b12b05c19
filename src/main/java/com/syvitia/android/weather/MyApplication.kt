package com.syvitia.android.weather

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.ads.callback.IdGotCallbackAdapter
import app.analytics3.AnalyticsManager
import app.bits.LunarCalendar
import app.component.AppComponent
import app.hook.ActivityThreadHook
import app.lifecycle.ActivityLifecycleTracker
import app.device.DeviceIdManager
import app.network.ConnectivityReceiver
import app.sdk.SdkInitializer
import app.weather.util.WeatherAppUtils
import app.widget.init.AppInitializer
import com.jalvator.ads.optAdApi.config.OptAdSdkConfig
import com.syvitia.weather.core.WeatherCore
import com.syvitia.weather.core.module.system.ConfigMng
import com.tencent.mmkv.MMKV
import config.ConfigStore
import core.AppContext
import endpoints.ServerUrls

/**
 * The app. onCreate sets what the app's parts read from the start, in the order they need it: the
 * key-value stores, the context holders, the weather core and its modules, the app language, the
 * remote config (the defaults AppInitializer holds, loaded once the app has started), the in-house
 * analytics and the activity trackers.
 */
class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ActivityThreadHook.installHook()
        MMKV.initialize(this)

        WeatherAppUtils.app = this
        WeatherAppUtils.appContext = this
        AppComponent.appContext = this
        AppComponent.context = this
        AppComponent.d = this
        AppComponent.getInstance().app = this
        AppContext.context = this

        WeatherCore.application = this
        WeatherCore.getInstance()
        ConfigMng.initLanguageConfig(this)
        AppInitializer.configLoaded = true

        AnalyticsManager.INSTANCE.appContext = this
        AnalyticsManager.INSTANCE.appKey = ConfigStore.get("app_key")
        AnalyticsManager.INSTANCE.start(this)

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        registerReceiver(ConnectivityReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        app.alert.WeatherAlertManager.start(this)
        SdkInitializer.getInstance().init(this, OptAdSdkConfig.Builder().appId(packageName, ConfigStore.get("app_key")).servers(ServerUrls.adUrl, ServerUrls.eventUrl).idCallback { DeviceIdManager.requestDeviceId(this, IdGotCallbackAdapter(it)) }.debug(LunarCalendar.isDebug).build())
    }
}

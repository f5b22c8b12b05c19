package com.syvitia.android.weather.ui.main2.viewmodel

import androidx.lifecycle.MutableLiveData
import app.callback.ResultCallback
import app.component.AppComponent
import app.config2.AppConfig
import com.android.billingclient.api.Purchase
import com.syvitia.app.framework.mvvm.base.viewmodel.BaseViewModel
import com.syvitia.weather.core.module.account.model.InitInfo
import com.syvitia.weather.core.module.model.PayItem
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.system.ConfigMng
import com.syvitia.weather.core.module.weather.model.ForecastRs
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData
import weatherapi.AlertReadUtils

/**
 * The main screen's data. The activity's instance holds the user's init info and purchases; each
 * city page's instance holds that place's weather, loaded by [refresh].
 */
class MainViewModel : BaseViewModel() {
    /** Failed init fetches so far; the fetch gives up after [MAX_RETRY]. */
    @JvmField
    var retryCount = 0

    /** The pay items loaded once billing is up (PayItemsCallback); MainObserver kind 0 reads them. */
    val payItems = MutableLiveData<ArrayList<PayItem>>()

    /** Posted when the user's wealth changed: init info handled or a purchase verified. */
    val userInfoChanged = MutableLiveData<Boolean>()

    /** True while a purchase is being verified on the server. */
    val purchasing = MutableLiveData<Boolean>()

    /** Posted when the init info could not be fetched for want of a network. */
    val networkUnavailable = MutableLiveData<Boolean>()

    val currWeather = MutableLiveData<CurrWeatherRs?>()
    val hourly = MutableLiveData<List<ForecastHourlyData>>()
    val daily = MutableLiveData<List<ForecastDailyData>>()

    /** Posted when a refresh of the page has finished, successfully or not. */
    val refreshDone = MutableLiveData<Boolean>()

    private val component: AppComponent
        get() = AppComponent.getInstance()

    fun fetchInitInfo() {
        component.accountModule.fetchInitInfo(object : ResultCallback<InitInfo>(null) {
            override fun deliver(code: Int, message: String?, data: InitInfo?) {
                if (data != null) {
                    handleInitInfo(data)
                } else if (++retryCount < MAX_RETRY) {
                    fetchInitInfo()
                } else {
                    onNetworkUnavailable()
                }
            }
        })
    }

    fun handleInitInfo(info: InitInfo) {
        val account = component.accountModule
        // The user's id first: the wealth is stored under it, and purchases need it.
        if (info.user_id != 0L) AppConfig.getInstance().putString2(ConfigMng.APP_USERUID, info.user_id.toString())
        info.token?.let { account.setToken(it) }
        info.user_wealth?.let { account.setWealthInfo(it) }
        userInfoChanged.postValue(true)
    }

    fun onNetworkUnavailable() {
        networkUnavailable.postValue(true)
    }

    /** Sends the purchase to the server; a confirmed one updates the user's wealth. */
    fun verifyPurchase(purchase: Purchase) {
        component.payModule.confirmPayItem(purchase.c()[0], purchase.b(), purchase.a()) { code, _, data ->
            if (data?.user_wealth != null) {
                component.accountModule.setWealthInfo(data.user_wealth)
                userInfoChanged.postValue(true)
                purchasing.postValue(false)
            } else if (code < 0 && ++retryCount < MAX_RETRY) {
                verifyPurchase(purchase)
            } else {
                purchasing.postValue(false)
            }
        }
    }

    /**
     * Loads the place's current weather, then its hourly and daily forecasts, saved as the place's
     * forecast; a part that gets no answer shows from the place's stored forecast.
     */
    fun refresh(place: PlaceItem) {
        val stored = component.weatherModule.getForecast(place) ?: ForecastRs()
        AlertReadUtils.getInstance().requestWeather(place.id, place.geoPoint.x, place.geoPoint.y, object : AlertReadUtils.WeatherCallback {
            override fun onCurrent(data: CurrWeatherRs) = currWeather.postValue(data).also { stored.currently = null }

            @Suppress("UNCHECKED_CAST")
            override fun onHourly(data: List<*>) = hourly.postValue(data as List<ForecastHourlyData>).also { stored.hourly = null }

            @Suppress("UNCHECKED_CAST")
            override fun onDaily(data: List<*>) = daily.postValue(data as List<ForecastDailyData>).also { stored.daily = null }

            override fun onFinish() {
                stored.currently?.let { currWeather.postValue(it) }
                stored.hourly?.let { hourly.postValue(it.list) }
                stored.daily?.let { daily.postValue(it.list) }
                refreshDone.postValue(true)
            }
        })
    }

    companion object {
        const val MAX_RETRY = 3
    }
}

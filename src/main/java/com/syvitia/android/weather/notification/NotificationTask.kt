package com.syvitia.android.weather.notification

import appstate.AppStateMgr
import com.syvitia.weather.core.WeatherCore
import com.mbridge.msdk.advanced.b.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localdata.LocalDataMgr

object NotificationTask {
    val notifier = NotificationChain()

    // Links the notification handlers into a chain, starting at the notifier
    init {
        val firstNotification = FirstNotification()
        val secondNotification = SecondNotification()
        val rainNotification = RainNotification()
        val pollenNotification = PollenNotification()
        val tempNotification = TempNotification()
        val windNotification = WindNotification()
        val lastNotification = LastNotification()
        val extraNotification = ExtraNotification()
        val newsNotification = WeatherNewsNotification()
        // The hand-off order is first, second, rain, news, extra, pollen, temp, wind, last, which
        // differs from the declaration order above. lastNotification ends the chain because its
        // next handler is never set.
        notifier.nextNotification = firstNotification
        firstNotification.nextNotification = secondNotification
        secondNotification.nextNotification = rainNotification
        rainNotification.nextNotification = newsNotification
        newsNotification.nextNotification = extraNotification
        extraNotification.nextNotification = pollenNotification
        pollenNotification.nextNotification = tempNotification
        tempNotification.nextNotification = windNotification
        windNotification.nextNotification = lastNotification
    }

    /**
     * Returns at once and works on an IO coroutine. Nothing is handled while the app is in the
     * foreground, when notify is unchecked, or when d_2.a() or getForecast returns null.
     */
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            if (AppStateMgr.isForeground) {
                return@launch
            }
            if (!LocalDataMgr.isNotifyChecked) {
                return@launch
            }
            val locationItem = d_2.a() ?: return@launch
            val placeItem = locationItem
            val module = WeatherCore.getInstance().weatherModule
            val forecastRs = module.getForecast(placeItem) ?: return@launch
            notifier.handle(placeItem, forecastRs)
        }
    }
}

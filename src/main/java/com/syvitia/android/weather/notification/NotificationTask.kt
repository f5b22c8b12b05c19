package com.syvitia.android.weather.notification

import app.animation.text.AutoStartSettingsHelper
import app.lifecycle.ActivityTracker
import com.syvitia.app.framework.mvvm.appContext
import com.syvitia.weather.core.WeatherCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
     * foreground, when notifications are off, or when there is no default place or forecast.
     */
    fun start() {
        CoroutineScope(Dispatchers.IO).launch {
            if (ActivityTracker.foregroundNotified) {
                return@launch
            }
            if (!AutoStartSettingsHelper.hasNotificationsEnabled(appContext())) {
                return@launch
            }
            val locationItem = WeatherCore.getInstance().placeModule.currItem ?: return@launch
            val placeItem = locationItem
            val module = WeatherCore.getInstance().weatherModule
            val forecastRs = module.getForecast(placeItem) ?: return@launch
            notifier.handle(placeItem, forecastRs)
        }
    }
}

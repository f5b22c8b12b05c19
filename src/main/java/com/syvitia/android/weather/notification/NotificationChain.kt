package com.syvitia.android.weather.notification

import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.weather.model.ForecastRs
import weather.notification.ActiveWeatherNotifier
import weather.notification.BaseWeatherNotifier
import weather.notification.BigRainNotifier
import weather.notification.EarthQuakeNotification
import weather.notification.HurricaneNotification
import weather.notification.NightSignNotification
import weather.notification.RainWeatherNotifier
import weather.notification.WeatherBadNotifier
import weather.notification.WeatherChangeNotifier
import weather.notification.WindWarningNotifier

/**
 * Head of the notifier chain: posts nothing itself and hands each pass to the first link.
 */
class NotificationChain : BaseWeatherNotifier(null) {
    override fun handle(place: PlaceItem, forecast: ForecastRs) {
        nextNotification?.handle(place, forecast)
    }
}

/**
 * A link made of several notifiers tried in turn; the first that posts ends the pass, and when
 * none posts the next link gets its turn.
 */
open class NotifierGroup(private vararg val notifiers: BaseWeatherNotifier) : BaseWeatherNotifier(null) {
    override fun handle(place: PlaceItem, forecast: ForecastRs) = tryFrom(0, place, forecast)

    private fun tryFrom(index: Int, place: PlaceItem, forecast: ForecastRs) {
        if (index == notifiers.size) {
            nextNotification?.handle(place, forecast)
            return
        }
        notifiers[index].run(place, forecast) { shown ->
            if (!shown) tryFrom(index + 1, place, forecast)
        }
    }
}

/** Severe-weather alerts first. */
class FirstNotification : NotifierGroup(WeatherBadNotifier())

/** A nearby earthquake. */
class SecondNotification : NotifierGroup(EarthQuakeNotification())

/** Rain in the next hour, then a rain/dry change within the set hours. */
class RainNotification : NotifierGroup(RainWeatherNotifier(), WeatherChangeNotifier())

/** An approaching or leaving hurricane. */
class ExtraNotification : NotifierGroup(HurricaneNotification())

/** Snow, fog, storm or ice in the next two hours. */
class PollenNotification : NotifierGroup(ActiveWeatherNotifier())

/** Heavy rain today or tomorrow. */
class TempNotification : NotifierGroup(BigRainNotifier())

/** Strong wind today or tomorrow. */
class WindNotification : NotifierGroup(WindWarningNotifier())

/** Last, the evening sign-in reminder. */
class LastNotification : NotifierGroup(NightSignNotification())

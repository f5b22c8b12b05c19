/*
 * Rebuilds the resident weather notification whenever a package-scoped refresh broadcast arrives.
 * register waits four seconds before registering a non-exported receiver on the application, then
 * three more seconds before sending the first refresh. sendRefresh can be called later from
 * anywhere. onReceive loads the current place, its locally stored current weather and its forecast
 * on the IO dispatcher, and shows the notification on the main thread only when all three are
 * present.
 */
package com.syvitia.android.weather.notification.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import android.os.Build
import app.weather.WeatherUtils
import com.syvitia.android.weather.notification.ResidentNotification
import com.syvitia.app.framework.mvvm.appContext
import com.syvitia.weather.core.WeatherCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.ResidentState

class ResidentRefreshReceiver : BroadcastReceiver() {

    companion object {
        fun sendRefresh(fromType: Int?) {
            // setPackage limits delivery of the broadcast to this app's own receivers.
            val intent = Intent("com.syvitia.android.weather.resident.refresh").setPackage(appContext().packageName)
            fromType?.let {
                // The extra is added only when fromType is non-null.
                intent.putExtra("INTENT_KEY_FROM", fromType)
            }
            appContext().sendBroadcast(intent)
        }

        fun register(application: Application) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(4000)
                withContext(Dispatchers.Main) {
                    val filter = IntentFilter("com.syvitia.android.weather.resident.refresh")
                    // The flag form is used from API 33 up, where RECEIVER_NOT_EXPORTED exists,
                    // and older releases use the two-argument form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        application.registerReceiver(ResidentRefreshReceiver(), filter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        application.registerReceiver(ResidentRefreshReceiver(), filter)
                    }
                }
                // The first refresh is sent only after registration has run, so the broadcast is
                // not lost with no receiver listening.
                delay(3000)
                sendRefresh(null)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (context == null) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // With no current place, the tip notification is posted instead.
            val defPlaceItem = WeatherCore.getInstance().placeModule.currItem ?: run {
                onFail(context, true)
                return@launch
            }
            val currWeatherRs = WeatherCore.getInstance().weatherModule.getCurrWeatherLocal(
                defPlaceItem.geoPoint.x.toDouble(),
                defPlaceItem.geoPoint.y.toDouble()
            )
            val weatherCode = currWeatherRs?.weather_code
            val temp = currWeatherRs?.temp
            // Both the wrapper objects and their inner values must be non-null.
            if (weatherCode?.value == null || temp?.value == null) {
                onFail(context, true)
                return@launch
            }
            val forecastRs =
                WeatherCore.getInstance().weatherModule.getForecast(
                    defPlaceItem.geoPoint.x.toDouble(),
                    defPlaceItem.geoPoint.y.toDouble()
                )
            // A missing forecast fails without the tip notification.
            if (forecastRs?.daily == null || forecastRs.hourly == null) {
                onFail(context, false)
                return@launch
            }
            val degreeResId = WeatherUtils.getNotificationIcon(defPlaceItem)
            withContext(Dispatchers.Main) {
                ResidentNotification.show(
                    context,
                    defPlaceItem,
                    currWeatherRs,
                    forecastRs,
                    degreeResId
                )
            }
        }
    }

    /**
     * isShowTips: 获取天气失败或取位置失败
     */
    private suspend fun onFail(context: Context, isShowTips: Boolean) {
        // A false flag does nothing. A true flag posts a fallback notification under the fixed id
        // 999110 and reports the failure to ResidentState.
        if (isShowTips) {
            withContext(Dispatchers.Main) {
                val notification = ResidentNotification.createNotification(context)
                NotificationManagerCompat.from(context).notify(
                    999110,
                    notification
                )
                ResidentState.instance.onRefreshFailed()
            }
        }
    }
}

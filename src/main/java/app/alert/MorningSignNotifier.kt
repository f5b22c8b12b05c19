/*
 * Acts both as a sender callback and as a notification view binder for the morning-sign
 * notification. On load it reports a registration to OptAdSdk when the sender is a
 * RegisterEventTracker. For display it always uses the same layout and fills it through
 * RemoteViewsHelper.
 */
package app.alert

import app.analytics3.EventSender
import app.analytics3.SenderCallback
import android.content.Context
import android.widget.RemoteViews
import app.analytics.RegisterEventTracker
import notifyview.NotificationViewBinder
import com.jalvator.ads.optAdApi.OptAdSdk
import com.weather.forecast.channel.local.R
import app.notify.NotificationData
import weather.notification.RemoteViewsHelper

class MorningSignNotifier(
    val context: Context
) : SenderCallback, NotificationViewBinder {
    override fun onInit() {

    }

    override fun onPrepare() {
    }

    override fun onLoad(
        sender: EventSender?
    ) {
        // Any throwable from the report is printed and swallowed, so a failing report never
        // propagates to the sender.
        try {
            if (sender is RegisterEventTracker) {
                OptAdSdk.reportRegister(context)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun bindViews(
        data: NotificationData,
        views: RemoteViews
    ) {
        // The NotificationData is ignored; the content depends only on context.
        RemoteViewsHelper.fillMorningSign(views, context)
    }

    override fun release() {
    }

    override fun getLayoutId(
        data: NotificationData
    ): Int = R.layout.view_weather_morning_sign_notification
}

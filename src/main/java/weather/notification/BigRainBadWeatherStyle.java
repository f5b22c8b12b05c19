/*
 * Fills the big-rain notification layout with its text and icon, then puts the bad-weather
 * background images on top of it. BigRainNotifier sets an instance of this class as the builder's
 * fallback. A tap opens LoadingAdsActivity with an entry-source extra.
 */
package weather.notification;

import android.content.Intent;
import android.widget.RemoteViews;

import com.syvitia.android.weather.ui.main.LoadingAdsActivity;
import com.weather.forecast.channel.local.R;
import notifyview.NotificationClickHandler;
import notifyview.NotificationViewBinder;
import app.notify.NotificationData;
import notifydata.RainNotifyData;

public final class BigRainBadWeatherStyle implements NotificationViewBinder, NotificationClickHandler {

    @Override
    public void bindViews(NotificationData data, RemoteViews contentView) {
        // The shared helper fills in the title, body, icon and time first; the two image calls
        // after it then replace only the background images.
        BigRainNotifier.updateViews((RainNotifyData) data, contentView);
        contentView.setImageViewResource(com.weather.forecast.channel.local.R.id.iv_bg_bottom, com.weather.forecast.channel.local.R.drawable.bg_notification_weather_bad);
        contentView.setImageViewResource(R.id.iv_bg, com.weather.forecast.channel.local.R.drawable.push_bad_weather);
    }

    @Override
    public void applyIntentExtras(NotificationData data, Intent intent) {
        // Only this entry-source extra is added; nothing is read from data.
        intent.putExtra("enter_app_from_type", "enter_app_from_night_sign_notification");
    }

    @Override
    public Class getActivityClass(NotificationData data) {
        return LoadingAdsActivity.class;
    }

    @Override
    public int getLayoutId(NotificationData data) {
        return R.layout.view_notification_weather_big_rain_big;
    }

    @Override
    public void release() {

    }
}

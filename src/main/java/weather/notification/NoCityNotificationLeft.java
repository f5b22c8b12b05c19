/*
 * Notification view binder for the no-city state: it ignores the notification data, fills the view
 * through NoCityNotification.bindNoCityView with the stored context, and always uses the
 * view_weather_no_city_notification layout.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.notify.NotificationData;
import notifyview.NotificationViewBinder;

import com.weather.forecast.channel.local.R;

public final class NoCityNotificationLeft
  implements NotificationViewBinder
{
  public final Context context;
  
  public NoCityNotificationLeft(Context paramContext)
  {
    this.context = paramContext;
  }
  
  @Override
  public final void bindViews(NotificationData paramNotificationData, RemoteViews paramRemoteViews)
  {
    NoCityNotification.bindNoCityView(paramRemoteViews, this.context);
  }
  
  @Override
  public final int getLayoutId(NotificationData paramNotificationData)
  {
    return R.layout.view_weather_no_city_notification;
  }
  
  /**
   * Holds nothing to free, so release does nothing.
   */
  @Override
  public final void release() {}
}

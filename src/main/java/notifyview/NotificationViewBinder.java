package notifyview;

import android.widget.RemoteViews;

import app.notify.NotificationData;

/**
 * Fills one RemoteViews layout of a notification from its data (d_2.O0 inflates getLayoutId and
 * hands the views to bindViews). release is called once the notification is posted.
 */
public interface NotificationViewBinder {

    void bindViews(NotificationData data, RemoteViews views);

    int getLayoutId(NotificationData data);

    void release();
}

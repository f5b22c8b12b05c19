/*
 * Holds the settings and two view binders for one notification, and its constructor rejects params
 * that lack a notification id, a channel id or a small icon.
 */
package app.notify;

import android.text.TextUtils;

public final class NotifyBuilder<T extends NotificationData> {

    public final NotifyParams params;
    public final notifyview.NotificationViewBinder primary;
    public final notifyview.NotificationViewBinder secondary;

    /**
     * The constructor leaves fallback, callback and ready for callers to set afterwards; ready
     * starts false.
     */
    public notifyview.NotificationViewBinder fallback;
    public notifyview.NotificationClickHandler callback;
    public boolean ready = false;

    public NotifyBuilder(NotifyParams params
            , notifyview.NotificationViewBinder primary
            , notifyview.NotificationViewBinder secondary) {
        if (params.notifyId == 0) {
            throw new NumberFormatException("notifyId必须设置");
        }

        // Because of the cast, a non-String channelId, such as the array from the no-argument
        // NotifyParams, raises ClassCastException; a null or empty one raises
        // NumberFormatException.
        if (TextUtils.isEmpty((String) params.channelId)) {
            throw new NumberFormatException("channelId不能为空");
        }

        if (params.smallIcon == 0) {
            throw new NumberFormatException("smallIcon必须设置");
        }
        this.params = params;
        this.primary = primary;
        this.secondary = secondary;
    }
}

package weather.notification;

import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;

import app.notification.test.ToggleState;

/**
 * One link of the notifier chain (NotificationTask). A notifier checks its own rule for the
 * place and forecast and posts when it holds; when it posts nothing, the next link gets its turn.
 * Synchronous notifiers answer sendIfNeeded; asynchronous ones (async = true) answer
 * showPendingNotification through the callback. The toggle comes from the developer test
 * dialog: muted skips the rule checks, enabled keeps the quiet hours.
 */
public abstract class BaseWeatherNotifier {

    public NotificationType type;
    public final boolean async;
    public final ToggleState toggle = new ToggleState();
    public BaseWeatherNotifier nextNotification;

    protected BaseWeatherNotifier(NotificationType type) {
        this(type, false);
    }

    protected BaseWeatherNotifier(NotificationType type, boolean async) {
        this.type = type;
        this.async = async;
    }

    /** Checks the rule and posts; true when a notification went out. */
    public boolean sendIfNeeded(PlaceItem place, ForecastRs forecast) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " posts asynchronously");
    }

    /** The asynchronous form of sendIfNeeded. */
    public void showPendingNotification(PlaceItem place, Callback callback) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " posts synchronously");
    }

    /** Runs this notifier in its own form and reports whether it posted. */
    public void run(PlaceItem place, ForecastRs forecast, Callback callback) {
        if (async) {
            showPendingNotification(place, callback);
        } else {
            callback.onResult(sendIfNeeded(place, forecast));
        }
    }

    /** Runs this link; when it posts nothing, hands the place and forecast on to the next. */
    public void handle(PlaceItem place, ForecastRs forecast) {
        run(place, forecast, shown -> {
            if (!shown && nextNotification != null) {
                nextNotification.handle(place, forecast);
            }
        });
    }

    /** Whether a notifier posted. */
    public interface Callback {
        void onResult(boolean shown);
    }
}

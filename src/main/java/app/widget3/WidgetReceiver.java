/*
 * Receives home-screen widget and shortcut broadcasts, and kind chooses how they are handled. Kind
 * 0 handles the widget-added action: it records when a paid widget was added, shows a toast, posts
 * AppWidgetAddSuccessEvent, and closes the main card if that has not been done yet. Any other kind
 * only reports an analytics event when a shortcut is being created.
 */
package app.widget3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvitia.android.weather.desk_widget.model.AppWidgetAddSuccessEvent;
import com.weather.forecast.channel.local.R;

import app.config2.AppConfig;
import app.util.EventBusUtils;
import analytics.EventReporter;
import toast.ToastUtils;

import event.MainCardClosedEvent;

public final class WidgetReceiver extends BroadcastReceiver {
    /**
     * 0 selects the widget-added branch, and every other value selects the shortcut branch.
     */
    public final int kind;

    public WidgetReceiver(int kind) {
        this.kind = kind;
    }

    /** The manifest's instance, for the pin-widget callback. */
    public WidgetReceiver() {
        // Kind 0 is the widget-added branch.
        this(0);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0 -> {
                if (intent.getAction() != null && intent.getAction().equals(
                    "com.syvitia.android.weather.desk_widget.receiver.AppWidgetAutoAddReceiver")) {
                    // requestPinWidget sends an int and requestPinWidgetWithType a String.
                    Object typeExtra = intent.getExtras() != null ? intent.getExtras().get("widgetType") : null;
                    // Whatever the extra's type, toString turns it into text. A missing extra
                    // becomes "", and the toast then shows only the app name.
                    String type = typeExtra != null ? typeExtra.toString() : null;
                    if (type == null) {
                        type = "";
                    }
                    boolean isPay = intent.getBooleanExtra("widgetIsPay", false);
                    if (isPay) {
                        // The add time is stored in milliseconds since the epoch, and
                        // prepareEditor follows the write.
                        long time = System.currentTimeMillis();
                        AppConfig.getInstance().putLong2("key_trial_add_pay_widget_time", time);
                        AppConfig.getInstance().prepareEditor();
                    }
                    ToastUtils.show(
                        context.getString(R.string.desktop_txt_added, context.getString(R.string.igg_app_name_link) + type), 0);
                    EventBusUtils.post(new AppWidgetAddSuccessEvent());

                    // Once the flag is true this block is skipped, so MainCardClosedEvent is
                    // posted only on the first add that finds the flag unset.
                    if (!AppConfig.getInstance().getBoolean("key_appwidget_main_card_closed", false)) {
                        AppConfig.getInstance().putBoolean2("key_appwidget_main_card_closed", true);
                        AppConfig.getInstance().prepareEditor();
                        EventBusUtils.post(new MainCardClosedEvent());
                    }
                }
            }

            // Arrow-form cases do not fall through, so kind 0 never reaches this branch.
            default -> {
                // A null action or any action other than shortcut creation is ignored here.
                if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_CREATE_SHORTCUT)) {
                    EventReporter.INSTANCE.onEvent("home_screen_create");
                }
            }
        }
    }
}

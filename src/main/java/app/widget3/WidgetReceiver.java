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

import app.weather.util.WeatherAppUtils;

import eventbus.EventBus;

import event.MainCardClosedEvent;

import app.component.AppComponent;

/**
 * Receiver whose behaviour is chosen by kind: 0 handles the widget auto-add broadcast, any other
 * value handles shortcut creation.
 */
public final class WidgetReceiver extends BroadcastReceiver {
    public final int kind;

    public WidgetReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Arrow cases do not fall through, so a kind-0 receiver never reports the shortcut event.
        switch (this.kind) {
            case 0 -> {
                if (intent.getAction() != null && intent.getAction().equals(
                    "com.syvitia.android.weather.desk_widget.receiver.AppWidgetAutoAddReceiver")) {
                    String type = intent.getStringExtra("widgetType");
                    // A missing widgetType becomes empty, so the toast then shows only the app
                    // name.
                    if (type == null) {
                        type = "";
                    }
                    boolean isPay = intent.getBooleanExtra("widgetIsPay", false);
                    // Only paid widgets record the add time, and prepareEditor follows the write.
                    if (isPay) {
                        long time = System.currentTimeMillis();
                        AppConfig.getInstance().putLong2("key_trial_add_pay_widget_time", time);
                        AppConfig.getInstance().prepareEditor();
                    }
                    // The widget type is appended directly after the app name, with no separator.
                    ToastUtils.show(
                        context.getString(R.string.desktop_txt_added, context.getString(R.string.igg_app_name_link) + type), 0);
                    EventBus.getDefault().post(new AppWidgetAddSuccessEvent());
                    ((AppComponent) WeatherAppUtils.getConfigInstance()).getWidgetHelper();

                    // The main card is closed only once. After the flag is set, later adds skip
                    // this block and post no MainCardClosedEvent.
                    if (!AppConfig.getInstance().getBoolean("key_appwidget_main_card_closed", false)) {
                        ((AppComponent) WeatherAppUtils.getConfigInstance()).getWidgetHelper();
                        AppConfig.getInstance().putBoolean2("key_appwidget_main_card_closed", true);
                        AppConfig.getInstance().prepareEditor();
                        EventBusUtils.post(new MainCardClosedEvent());
                    }
                }
            }

            default -> {
                // Any action other than ACTION_CREATE_SHORTCUT is ignored.
                if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_CREATE_SHORTCUT)) {
                    EventReporter.INSTANCE.onEvent("home_screen_create");
                }
            }
        }
    }
}

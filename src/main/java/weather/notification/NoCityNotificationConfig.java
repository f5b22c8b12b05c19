/*
 * Serves two roles. It is the view binder for the locate-failure notification, with a fixed layout
 * and views filled by LocateFailNotifier.bindLocateFailView. It is also an AppsFlyer conversion
 * listener that marks sign-up reporting as initialized and forwards each callback to
 * SignUpReporter.conversionListener when one is set.
 */
package weather.notification;

import android.content.Context;
import android.widget.RemoteViews;

import app.analytics3.AnalyticsManager;
import app.analytics3.SignUpReporter;
import app.notify.NotificationData;
import notifyview.NotificationViewBinder;

import com.appsflyer.AppsFlyerConversionListener;
import com.weather.forecast.channel.local.R;

import java.util.Map;

public final class NoCityNotificationConfig implements NotificationViewBinder, AppsFlyerConversionListener {
    public final Context context;

    public NoCityNotificationConfig(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(NotificationData notificationData) {
        // The data argument is not read here or in bindViews, so null data is accepted.
        return R.layout.view_weather_local_notification_12;
    }

    @Override
    public void release() {

    }

    @Override
    public void bindViews(NotificationData notificationData, RemoteViews remoteViews) {
        LocateFailNotifier.bindLocateFailView(remoteViews, this.context);
    }


    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // The initialized flag is set first, even when the context is null or the forwarded
        // listener throws.
        SignUpReporter.initialized = true;
        Context contextName = this.context;
        if (contextName != null) {
            AnalyticsManager.getUserId(contextName);
            // With a context, AnalyticsManager.getUserId is called before reportSignUp.
            SignUpReporter.reportSignUp(contextName);
        }
        // Anything the forwarded listener throws is swallowed, here and in the three callbacks
        // below, so it does not reach the AppsFlyer SDK.
        try {
            if (SignUpReporter.conversionListener != null) {
                SignUpReporter.conversionListener.onConversionDataSuccess(conversionData);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onConversionDataFail(String errorMsg) {
        try {
            if (SignUpReporter.conversionListener != null) {
                SignUpReporter.conversionListener.onConversionDataFail(errorMsg);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributeMap) {
        try {
            if (SignUpReporter.conversionListener != null) {
                SignUpReporter.conversionListener.onAppOpenAttribution(attributeMap);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAttributionFailure(String errorMsg) {
        try {
            if (SignUpReporter.conversionListener != null) {
                SignUpReporter.conversionListener.onAttributionFailure(errorMsg);
            }
        } catch (Throwable ignored) {
        }
    }

}

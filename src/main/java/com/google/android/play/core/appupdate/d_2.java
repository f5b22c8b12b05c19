package com.google.android.play.core.appupdate;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Collection;

import app.notify.NotificationData;
import app.notify.NotifyBuilder;
import notifyview.FullScreenTarget;
import notifyview.NotificationViewBinder;
import weather.notification.PendingIntentFlags;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

import app.animation.text.DefaultTypefaceProvider;

/**
 * Helpers shared across the app (names kept from the shrunk build).
 */
public final class d_2 {
    private d_2() {
    }

    /** True for a null or empty collection. */
    public static boolean l(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    // ---- notifications ----

    /**
     * Posts the notification a notifier has put together: creates its channel, fills the
     * collapsed view from primary (secondary on API 31+, where the _12 layouts apply) and the
     * expanded one from fallback, sends a tap to the click handler's activity with its extras
     * and, when the click handler names a full-screen screen, adds it as the full-screen intent. The
     * binders are released once it is posted.
     */
    public static void O0(Context context, NotifyBuilder builder, NotificationData data) {
        String channelId = (String) builder.params.channelId;
        int notifyId = builder.params.notifyId;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "weather", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            channel.enableVibration(false);
            channel.setShowBadge(true);
            manager.createNotificationChannel(channel);
        }
        NotificationViewBinder collapsed = Build.VERSION.SDK_INT >= 31 && builder.secondary != null
                ? builder.secondary : builder.primary;
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(builder.params.smallIcon)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(builder.ready)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);
        if (collapsed != null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), collapsed.getLayoutId(data));
            collapsed.bindViews(data, views);
            nb.setCustomContentView(views);
            nb.setCustomHeadsUpContentView(views);
        }
        if (builder.fallback != null) {
            RemoteViews big = new RemoteViews(context.getPackageName(), builder.fallback.getLayoutId(data));
            builder.fallback.bindViews(data, big);
            nb.setCustomBigContentView(big);
        }
        if (builder.callback != null) {
            Intent intent = new Intent(context, builder.callback.getActivityClass(data));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.callback.applyIntentExtras(data, intent);
            nb.setContentIntent(PendingIntent.getActivity(context, notifyId, intent,
                    PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        if (builder.callback instanceof FullScreenTarget) {
            Intent fullScreen = ((FullScreenTarget) builder.callback).fullScreenIntent(context, data);
            if (fullScreen != null) {
                fullScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nb.setFullScreenIntent(PendingIntent.getActivity(context, notifyId + 1, fullScreen,
                        PendingIntentFlags.flags | PendingIntent.FLAG_UPDATE_CURRENT), true);
            }
        }
        manager.notify(notifyId, nb.build());
        if (builder.primary != null) builder.primary.release();
        if (builder.secondary != null && builder.secondary != builder.primary) builder.secondary.release();
        if (builder.fallback != null) builder.fallback.release();
    }

    /** Width of the screen in pixels. */
    public static int j() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Logs that a push of this kind was shown. */
    public static void e1(String tag) {
        Log.d("push", "push shown: " + tag);
    }

    // ---- end notifications ----

    // Maps and settings: storm distances, the in-app update and the permission guides.

    /** Great-circle distance in km between two points given in degrees. */
    public static double p0(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Orders two numbers (negative, zero or positive, as Double.compare). */
    public static int z(double a, double b) {
        return Double.compare(a, b);
    }

    /** The in-app update component, made once (InAppUpdateHelper). */
    public static r_2 c;

    /** The app's name as the launcher shows it. */
    public static String O(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Sets up a guide animation: its "[appname]" text layer shows the app's name, "[Managemanually]"
     * reads "Manage Manually", and fonts fall back to the default typeface.
     */
    public static void d1(Context context, LottieAnimationView view) {
        TextDelegate texts = new TextDelegate(view);
        texts.setText("[appname]", O(context));
        texts.setText("[Managemanually]", "Manage Manually");
        view.setTextDelegate(texts);
        view.setFontAssetDelegate(new DefaultTypefaceProvider());
    }
    // ---- pay ----

    /** True for a null or empty collection. */
    public static boolean v0(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The price line of a pay item: the store's price text (the server's when the store gave
     * none) per its period, named by the id's suffix ("$19.99 / year").
     */
    public static String d0(android.content.Context context, com.syvitia.weather.core.module.model.PayItem item) {
        String price = item.gpPrice != null && !item.gpPrice.isEmpty() ? item.gpPrice : String.valueOf(item.one_month_price);
        int period = item.item_id.endsWith("_year") ? com.weather.forecast.channel.local.R.string.pay_txt_per_year
                : item.item_id.endsWith("_week") ? com.weather.forecast.channel.local.R.string.pay_txt_per_week
                : com.weather.forecast.channel.local.R.string.pay_txt_per_month;
        return context.getString(period, price);
    }

    // ---- end pay ----
}
